/*
 * Fills a module with seventeen bean definitions: three Boolean and twelve String values, one Map
 * and one AnalyticsTracker. Each value's factory is a separate singleton function object such as
 * AppVersionDefinition.INSTANCE, and the code here only binds it to a string qualifier and a
 * Kotlin class without ever calling it. Every entry goes through the same five steps. Each step
 * copies the module's isCreatedAtStart and override flags at the moment the entry is added, so
 * those flags must already be set on the module before invoke runs. AppModules hands INSTANCE to
 * be.a_2.L together with the flag true.
 */
package app.di3;

import java.util.Map;

import app.preferences.AnalyticsTracker;
import kotlin.Unit;
import app.state.BeanDefinition;
import app.state.Options;
import ij.Module;
import app.session.StringQualifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Keeps no state of its own. Its only effect is appending to the definitions of the module it
 * receives; the Unit it returns carries no data.
 */
public final class AppConfigDefinitions extends Lambda implements Function1<Module, Unit> {

    /**
     * Passes 1 to Lambda, matching the single Module parameter of Function1.
     */
    public AppConfigDefinitions() {
        super(1);
    }

    /**
     * Shared instance; because the class holds no state of its own, one object serves every module
     * it is applied to.
     */
    public static final AppConfigDefinitions INSTANCE = new AppConfigDefinitions();

    /**
     * Repeats the register pattern once per entry in a fixed order. The same locals are reassigned
     * for each entry, so nothing carries from one entry to the next except the module reference.
     * Calling it twice on one module adds every definition a second time, because nothing here
     * checks what the list already holds.
     */
    @Override
    public Unit invoke(Module module) {
        Module prepared;

        prepared = module;
        // Function2 is used raw so that factories with different result types (Boolean, String,
        // Map, AnalyticsTracker) can share this one variable.
        Function2 instance = AppFlavorOneDefinition.INSTANCE;
        // The qualifier and the Kotlin class together describe the entry; AppPauloMendes and
        // AppSyvavio are both Boolean, so only their qualifiers set them apart.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(
                new StringQualifier("AppPauloMendes"),
                Reflection.getOrCreateKotlinClass(Boolean.class)
        );

        // The factory is only attached here, not invoked, so no value is produced while the module
        // is being filled.
        beanDefinition.setDefinition(instance);
        // Held through the raw BeanDefinition type so the same variable can take the definitions
        // of every value type below.
        BeanDefinition factory = beanDefinition;

        // kind of the definition: single
        factory.c(1);
        Options options = factory.options;
        // Copied from the module rather than chosen per entry, so all entries share the module's
        // settings. Changing the module's flags after invoke leaves entries already added
        // unchanged.
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        // Appending is the step that registers the entry; without it the prepared definition is
        // simply dropped.
        prepared.definitions.add(factory);

        // Second Boolean entry, built the same way under AppSyvavio.
        prepared = module;
        instance = AppFlavorTwoDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("AppSyvavio"),
                Reflection.getOrCreateKotlinClass(Boolean.class)
        );

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        // From here on the entries hold String values, apart from ApiContentDebugEnabled (Boolean)
        // and LinxApiKeys (Map).
        instance = AppPackageDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("AppPackage"),
                Reflection.getOrCreateKotlinClass(String.class)
        );

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = AppVersionDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("AppVersion"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = AppPlayStoreIdDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("AppPlayStoreID"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);


        prepared = module;
        instance = BaseDeeplinkDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("BaseDeeplink"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = SharedPreferencesPrefixDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("SharedPreferencesPrefix"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        // Third and last Boolean entry among otherwise String-typed configuration values.
        instance = ApiContentDebugEnabledDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ApiContentDebugEnabled"),
                Reflection.getOrCreateKotlinClass(Boolean.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = ApiUrlDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ApiURL"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = ApiStoreIdDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ApiStoreId"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = ApiAuthorizationDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ApiAuthorization"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = ApiSalesChannelCodeDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ApiSalesChannelCode"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = WebViewUrlDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("WebViewURL"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = ClearSaleIdDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ClearSaleID"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = LinxApiKeysDefinition.INSTANCE;
        // The class given is the raw Map, so the key and value types of the map are not recorded
        // in the definition.
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("LinxApiKeys"),
                Reflection.getOrCreateKotlinClass(Map.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = ApiUserAgentDefinition.INSTANCE;
        beanDefinition = new BeanDefinition<>(
                new StringQualifier("ApiUserAgent"),
                Reflection.getOrCreateKotlinClass(String.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        prepared = module;
        instance = AnalyticsTrackerDefinition.INSTANCE;
        // The only entry with a null qualifier, so its class, AnalyticsTracker, is all that
        // describes it.
        beanDefinition = new BeanDefinition<>(
                null,
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));

        beanDefinition.setDefinition(instance);
        factory = beanDefinition;

        factory.c(1);
        options = factory.options;
        options.isCreatedAtStart = prepared.isCreatedAtStart;
        options.override = prepared.override;
        prepared.definitions.add(factory);

        // Unit.INSTANCE only satisfies the Function1 return type; the real result is the grown
        // definitions list of the module.
        return Unit.INSTANCE;
    }

}
