package a3;

import app.inject.InstanceRegistry;

import kotlin.jvm.functions.Function0;

/**
 * What one definition is built with: the Koin scope, the registry that resolved it and the
 * supplier of its parameters (null for none).
 */
public final class InstanceContext {
    public final org.koin.core.scope.Scope scope;
    public final InstanceRegistry registry;
    public final Function0 parameters;

    public InstanceContext(org.koin.core.scope.Scope scope, InstanceRegistry registry, Function0 parameters) {
        this.scope = scope;
        this.registry = registry;
        this.parameters = parameters;
    }
}
