package ij;

import java.util.ArrayList;

import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

import app.state.BeanDefinition;

/**
 * A Koin module as these files build it: the definitions are added to a list (a, also read as
 * definitions) with the module's flags (c/isCreatedAtStart, d/override) copied into each. The
 * served Koin gets them through getKoinModule().
 */
public class Module {

    public final ArrayList definitions = new ArrayList();
    public final ArrayList a = definitions;
    public final boolean isCreatedAtStart;
    public final boolean c;
    public final boolean override;
    public final boolean d;

    private org.koin.core.module.Module koinModule;

    public Module(boolean createdAtStart, boolean override) {
        this.isCreatedAtStart = createdAtStart;
        this.c = createdAtStart;
        this.override = override;
        this.d = override;
    }

    /** The served Koin's module holding one instance factory per definition in the list. */
    public final synchronized org.koin.core.module.Module getKoinModule() {
        if (koinModule == null) {
            org.koin.core.module.Module module = new org.koin.core.module.Module(isCreatedAtStart);
            for (Object item : definitions) {
                BeanDefinition definition = (BeanDefinition) item;
                boolean single = definition.kind == 1;
                org.koin.core.definition.BeanDefinition bean = new org.koin.core.definition.BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(), definition.primaryType, definition.qualifier,
                        definition.toKoinDefinition(), single ? Kind.Singleton : Kind.Factory, new ArrayList());
                InstanceFactory factory = single ? new SingleInstanceFactory(bean) : new FactoryInstanceFactory(bean);
                module.indexPrimaryType(factory);
                if (single && definition.isCreatedAtStart()) {
                    module.prepareForCreationAtStart((SingleInstanceFactory) factory);
                }
            }
            koinModule = module;
        }
        return koinModule;
    }
}
