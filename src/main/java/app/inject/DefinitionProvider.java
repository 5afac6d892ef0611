/*
 * Wraps a deferred instance lookup as a no-argument function. Each invoke asks the captured
 * registry for a provider matching the captured parameters and qualifier, then has that provider
 * build the result from a new context holding the registry's scope, the registry and the captured
 * factory.
 */
package app.inject;

import a3.InstanceContext;

import app.session.Parameters;

import kotlin.jvm.functions.Function0;

import pf.Lambda;

import kotlin.reflect.KClass;

public final class DefinitionProvider extends Lambda<Object> implements Function0<Object> {
    public final Function0 $factory;
    public final KClass $qualifier;
    public final Parameters $parameters;
    public final InstanceRegistry this$0;

    public DefinitionProvider(Function0 factory, KClass qualifier, Parameters parameters, InstanceRegistry this$0) {
        super(0);
        this.this$0 = this$0;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$factory = factory;
    }

    @Override
    public final Object invoke() {
        InstanceRegistry registry = this.this$0;
        InstanceProvider creator = registry.resolve$inject_productionRelease(this.$parameters, this.$qualifier);

        // A fresh context is built on every call, so nothing is cached here and repeated invokes
        // repeat the lookup and creation.
        InstanceContext context = new InstanceContext(registry.scope, registry, this.$factory);

        return creator.get(context);
    }
}
