package app.inject;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/**
 * A Koin scope as the definitions see it: b(parameters, class, qualifier) resolves an instance from
 * the served Koin's scope it wraps.
 */
public class Scope {

    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public final Object b(Function0 parameters, KClass<?> clazz, Qualifier qualifier) {
        return scope.get(clazz, qualifier, parameters);
    }
}
