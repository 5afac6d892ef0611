package app.inject;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/**
 * A Koin scope as the view-model factory and the definition providers use it: get(parameters,
 * class, qualifier) resolves an instance, resolve$inject_productionRelease the provider of a class
 * under a qualifier.
 */
public class InstanceRegistry extends Scope {

    public InstanceRegistry(org.koin.core.scope.Scope scope) {
        super(scope);
    }

    public final Object get(Function0 parameters, KClass<?> clazz, Qualifier qualifier) {
        return b(parameters, clazz, qualifier);
    }

    public final InstanceProvider resolve$inject_productionRelease(Qualifier qualifier, KClass<?> clazz) {
        return new InstanceProvider(clazz, qualifier);
    }
}
