/*
 * Factory object whose invoke builds the UserApiDataSource that RepositoryModuleConfig registers
 * under HealthApi, the first of its registrations. It checks that both arguments are non-null,
 * then fetches ShopApi, ContentCache and ContentPreferences from the scope's b by Kotlin class.
 */
package di.repository;

import app.api.ContentCache;
import app.api.ContentPreferences;
import app.api.ShopApi;
import br.com.gallelix.data.repository.content.datasource.UserApiDataSource;
import jj.DefinitionParameters;
import app.inject.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContentRemoteDataSourceDefinition extends Lambda implements Function2 {
    public static final ContentRemoteDataSourceDefinition INSTANCE = new ContentRemoteDataSourceDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope instanceRegistry = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(instanceRegistry, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each lookup passes null as its first and third arguments, so only the class varies, in
        // constructor order.
        return new UserApiDataSource((ShopApi) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ShopApi.class), null), (ContentCache) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ContentCache.class), null), (ContentPreferences) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ContentPreferences.class), null));
    }

    /**
     * Passes 2, matching invoke's parameter count.
     */
    public ContentRemoteDataSourceDefinition() {
        super(2);
    }
}
