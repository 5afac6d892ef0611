/*
 * Factory that NetworkModuleInit registers for ShopApi. It takes the OkHttpClient and the String
 * named ApiURL from its first argument and returns a Retrofit implementation of ShopApi that talks
 * through that client, converting JSON with a Gson it builds itself.
 */
package app.di;

import app.api.ApiConfig;
import app.api.ShopApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Reflection;

public final class ShopApiDefinition extends j_2 implements Function2 {

    public static final ShopApiDefinition INSTANCE = new ShopApiDefinition();

    public ShopApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiConfig.Companion companion = ApiConfig.Companion;
        // Only the String lookup carries a kj.b_2 name; the client lookup is by class alone.
        OkHttpClient okClient = (OkHttpClient) $this$single.b(null, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null);
        String apiURL = (String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), new kj.b_2("ApiURL"));
        companion.getClass();
        Intrinsics.checkNotNullParameter(okClient, "okClient");
        Intrinsics.checkNotNullParameter(apiURL, "apiURL");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(apiURL);
        // These settings duplicate GsonDefinition; a change to date format or field naming there
        // must be made here too, or ShopApi and ContentCache will parse the same JSON differently.
        var gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        gsonBuilder.setFieldNamingStrategy(fc.SerializedNames.INSTANCE);
        Gson gson = gsonBuilder.create();
        GsonConverterFactory callAdapterFactory2 = GsonConverterFactory.create(gson);
        builder.addConverterFactory(callAdapterFactory2);
        builder.client(okClient);
        // create returns a proxy for the ShopApi interface; build fails if no base URL was set.
        Object create = builder.build().create(ShopApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SyvavioApi::class.java)");
        return (ShopApi)create;
    }
}
