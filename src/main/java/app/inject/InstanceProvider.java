package app.inject;

import a3.InstanceContext;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/**
 * The definition of a class under a qualifier: get builds (or, for a single, returns) its instance
 * in the context's scope with the context's parameters.
 */
public final class InstanceProvider {
    public final KClass<?> clazz;
    public final Qualifier qualifier;

    public InstanceProvider(KClass<?> clazz, Qualifier qualifier) {
        this.clazz = clazz;
        this.qualifier = qualifier;
    }

    public final Object get(InstanceContext context) {
        return context.scope.get(clazz, qualifier, context.parameters);
    }
}
