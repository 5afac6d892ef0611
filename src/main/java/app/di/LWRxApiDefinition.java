/*
 * Factory that NetworkModuleInit registers for ContentCache. It takes a Gson, an OkHttpClient and
 * the String named ApiURL from its first argument, checks them non-null and builds a Retrofit
 * implementation of ContentCache around them.
 */
package app.di;

import app.api.ApiConfig;
import app.api.ContentCache;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Reflection;

public final class LWRxApiDefinition extends j_2 implements Function2 {

    public static final LWRxApiDefinition INSTANCE = new LWRxApiDefinition();

    public LWRxApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiConfig.Companion companion = ApiConfig.Companion;
        // Each value comes from $this$single.b with its Kotlin class; only the String lookup adds
        // a kj.b_2 made from the name ApiURL.
        Gson gson = (Gson) $this$single.b(null, Reflection.getOrCreateKotlinClass(Gson.class), null);
        OkHttpClient okClient = (OkHttpClient) $this$single.b(null, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null);
        String apiURL = (String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), new kj.b_2("ApiURL"));
        companion.getClass();
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okClient, "okClient");
        Intrinsics.checkNotNullParameter(apiURL, "apiURL");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL that cannot be parsed, and one with a path must end in a
        // slash.
        builder.baseUrl(apiURL);
        // Unlike ShopApiDefinition, this reuses the supplied Gson instead of building one.
        GsonConverterFactory callAdapterFactory2 = GsonConverterFactory.create(gson);
        builder.addConverterFactory(callAdapterFactory2);
        builder.client(okClient);
        Object create = builder.build().create(ContentCache.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LWRxApi::class.java)");
        return (ContentCache)create;
    }
}
