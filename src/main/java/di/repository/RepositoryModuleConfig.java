/*
 * Fills a module with twelve registrations. Each registration pairs an app.service interface with
 * the shared INSTANCE of one di.repository factory, whose invoke constructs the implementation.
 * The module's two flags are read once at the start, so every registration receives the same
 * values. Each registration repeats the same steps: create a BeanDefinition for the interface's
 * Kotlin class with a null first argument, attach the factory, apply the settings, then add it to
 * the module. RepositoryModule passes this INSTANCE when creating its module, and invoke returns
 * Unit.
 */
package di.repository;

import app.service.AccountApi;
import app.service.AddressApi;
import app.service.CheckoutApi;
import app.service.ClientApi;
import app.service.ClubApi;
import app.service.HealthApi;
import app.service.OrderApi;
import app.service.ProductApi;
import app.service.ProfileApi;
import app.service.SessionStore;
import app.service.ShippingApi;
import app.service.StoreApi;

import kotlin.Unit;

import app.state.BeanDefinition;

import ij.Module;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state; all its work happens in invoke, which receives the module to fill.
 */
public final class RepositoryModuleConfig extends Lambda implements Function1 {
    public static final RepositoryModuleConfig INSTANCE = new RepositoryModuleConfig();

    @Override
    public final Object invoke(Object obj) {
        // A null module fails the check below before any registration is made.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition is a single (kind 1) and takes the module's created-at-start and override flags.
        boolean createdAtStart = module.c;
        boolean override = module.d;
        // HealthApi is served by ContentRemoteDataSourceDefinition, which builds a
        // UserApiDataSource.
        ContentRemoteDataSourceDefinition contentRemoteDataSourceDefinition = ContentRemoteDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(HealthApi.class));
        beanDefinition.setDefinition(contentRemoteDataSourceDefinition);
        beanDefinition.c(1);
        beanDefinition.d.a = createdAtStart;
        beanDefinition.d.b = override;
        // The definition is added only after its flags are set, so it already carries them when
        // the module holds it.
        module.a.add(beanDefinition);
        // SessionStore is served by ContentMediaRepositoryDefinition, the only factory here that
        // takes ApplicationPrefs and UserPrefs instead of ShopApi, ContentCache and
        // ContentPreferences.
        ContentMediaRepositoryDefinition contentMediaRepositoryDefinition = ContentMediaRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(SessionStore.class));
        beanDefinition2.setDefinition(contentMediaRepositoryDefinition);
        beanDefinition2.c(1);
        beanDefinition2.d.a = createdAtStart;
        beanDefinition2.d.b = override;
        module.a.add(beanDefinition2);
        // ProfileApi is served by ContentCacheDataSourceDefinition, which builds a
        // SettingsApiDataSource.
        ContentCacheDataSourceDefinition contentCacheDataSourceDefinition = ContentCacheDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(ProfileApi.class));
        beanDefinition3.setDefinition(contentCacheDataSourceDefinition);
        beanDefinition3.c(1);
        beanDefinition3.d.a = createdAtStart;
        beanDefinition3.d.b = override;
        module.a.add(beanDefinition3);
        // ProductApi is served by ContentStorageDataSourceDefinition, which builds a
        // HomeApiDataSource.
        ContentStorageDataSourceDefinition contentStorageDataSourceDefinition = ContentStorageDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(ProductApi.class));
        beanDefinition4.setDefinition(contentStorageDataSourceDefinition);
        beanDefinition4.c(1);
        beanDefinition4.d.a = createdAtStart;
        beanDefinition4.d.b = override;
        module.a.add(beanDefinition4);
        // OrderApi is served by ContentApiDataSourceDefinition, the only factory that also fetches
        // a Map, looked up with an extra kj.b_2 argument.
        ContentApiDataSourceDefinition contentApiDataSourceDefinition = ContentApiDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(OrderApi.class));
        beanDefinition5.setDefinition(contentApiDataSourceDefinition);
        beanDefinition5.c(1);
        beanDefinition5.d.a = createdAtStart;
        beanDefinition5.d.b = override;
        module.a.add(beanDefinition5);
        // StoreApi is served by ContentSyncDataSourceDefinition, which builds a
        // LeanNavigationApiDataSource.
        ContentSyncDataSourceDefinition contentSyncDataSourceDefinition = ContentSyncDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(StoreApi.class));
        beanDefinition6.setDefinition(contentSyncDataSourceDefinition);
        beanDefinition6.c(1);
        beanDefinition6.d.a = createdAtStart;
        beanDefinition6.d.b = override;
        module.a.add(beanDefinition6);
        // ClientApi is served by ContentFeedDataSourceDefinition, which builds a
        // ProductApiDataSource; this is a different factory from the one registered under
        // ProductApi.
        ContentFeedDataSourceDefinition contentFeedDataSourceDefinition = ContentFeedDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(ClientApi.class));
        beanDefinition7.setDefinition(contentFeedDataSourceDefinition);
        beanDefinition7.c(1);
        beanDefinition7.d.a = createdAtStart;
        beanDefinition7.d.b = override;
        module.a.add(beanDefinition7);
        // CheckoutApi is served by ContentSearchDataSourceDefinition, which builds a
        // ShoppingCartApiDataSource.
        ContentSearchDataSourceDefinition contentSearchDataSourceDefinition = ContentSearchDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(CheckoutApi.class));
        beanDefinition8.setDefinition(contentSearchDataSourceDefinition);
        beanDefinition8.c(1);
        beanDefinition8.d.a = createdAtStart;
        beanDefinition8.d.b = override;
        module.a.add(beanDefinition8);
        // AccountApi is served by ContentAuthDataSourceDefinition, which builds a
        // CheckoutApiDataSource; this is a different factory from the one registered under
        // CheckoutApi.
        ContentAuthDataSourceDefinition contentAuthDataSourceDefinition = ContentAuthDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(AccountApi.class));
        beanDefinition9.setDefinition(contentAuthDataSourceDefinition);
        beanDefinition9.c(1);
        beanDefinition9.d.a = createdAtStart;
        beanDefinition9.d.b = override;
        module.a.add(beanDefinition9);
        // ShippingApi is served by ContentDataSourceDefinition, which builds a
        // PaymentApiDataSource.
        ContentDataSourceDefinition contentDataSourceDefinition = ContentDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(ShippingApi.class));
        beanDefinition10.setDefinition(contentDataSourceDefinition);
        beanDefinition10.c(1);
        beanDefinition10.d.a = createdAtStart;
        beanDefinition10.d.b = override;
        module.a.add(beanDefinition10);
        // AddressApi is served by ContentRepositoryDefinition, which builds a
        // WishlistApiDataSource.
        ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition11 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(AddressApi.class));
        beanDefinition11.setDefinition(contentRepositoryDefinition);
        beanDefinition11.c(1);
        beanDefinition11.d.a = createdAtStart;
        beanDefinition11.d.b = override;
        module.a.add(beanDefinition11);
        // ClubApi is served by ContentLocalDataSourceDefinition, the last of the twelve
        // registrations.
        ContentLocalDataSourceDefinition contentLocalDataSourceDefinition = ContentLocalDataSourceDefinition.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition(null, Reflection.getOrCreateKotlinClass(ClubApi.class));
        beanDefinition12.setDefinition(contentLocalDataSourceDefinition);
        beanDefinition12.c(1);
        beanDefinition12.d.a = createdAtStart;
        beanDefinition12.d.b = override;
        module.a.add(beanDefinition12);
        // The result carries no data; the lambda's effect is the twelve additions to the module.
        return Unit.INSTANCE;
    }

    /**
     * Passes 1, the number of parameters invoke takes.
     */
    public RepositoryModuleConfig() {
        super(1);
    }
}
