/*
 * Factory object whose invoke builds the data source that RepositoryModuleConfig registers under
 * OrderApi. It null-checks its Scope and DefinitionParameters arguments, then calls the scope's b
 * once per constructor argument with that argument's Kotlin class, casting the results to ShopApi,
 * ContentCache, Map and ContentPreferences in that order.
 */
package di.repository;

import app.api.ContentCache;
import app.api.ContentPreferences;
import app.api.ShopApi;
import br.com.gallelix.data.repository.content.datasource.LinxApiDataSource;
import jj.DefinitionParameters;
import app.inject.Scope;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContentApiDataSourceDefinition extends Lambda implements Function2 {
    public static final ContentApiDataSourceDefinition INSTANCE = new ContentApiDataSourceDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope instanceRegistry = (Scope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(instanceRegistry, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Only the Map lookup gets a non-null third argument, a kj.b_2 built from a fixed key
        // string; the other three lookups pass null there.
        return new LinxApiDataSource((ShopApi) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ShopApi.class), null), (ContentCache) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ContentCache.class), null), (Map) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(Map.class), new kj.b_2("LinxApiKeys")), (ContentPreferences) instanceRegistry.b(null, Reflection.getOrCreateKotlinClass(ContentPreferences.class), null));
    }

    public ContentApiDataSourceDefinition() {
        super(2);
    }
}
