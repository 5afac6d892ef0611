/*
 * Fills the ij.a_2 it receives with six definitions, one each for NetworkChecker,
 * ContentPreferences, Gson, OkHttpClient, ShopApi and ContentCache, each backed by the matching
 * singleton factory in this package. Every definition is built the same way: an ej.a_2 keyed by
 * the Kotlin class with a null first argument, given its factory, passed 1 to c, given options
 * copied from the receiver's c and d fields, and appended to the receiver's list a. It returns
 * Unit and keeps no state of its own.
 */
package app.di;

import app.api.ContentCache;
import app.api.ContentPreferences;
import app.api.NetworkChecker;
import app.api.ShopApi;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class NetworkModuleInit extends j_2 implements Function1 {

    public static final NetworkModuleInit INSTANCE = new NetworkModuleInit();

    public NetworkModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ij.a_2 $this$module = (ij.a_2) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        NetworkUtilDefinition networkUtilDefinition = NetworkUtilDefinition.INSTANCE;
        // The first argument is null for all six, unlike the named String and Boolean lookups the
        // factories themselves perform.
        ej.a_2 networkUtilDef = new ej.a_2<>(null, Reflection.getOrCreateKotlinClass(NetworkChecker.class));
        networkUtilDef.b(networkUtilDefinition);
        networkUtilDef.c(1);
        ej.b_2 options = networkUtilDef.d;
        // Read once and reused as the first option of all six definitions.
        boolean createdAtStart = $this$module.c;
        options.a = createdAtStart;
        options.b = $this$module.d;
        $this$module.a.add(networkUtilDef);
        ConfigDefinition configDefinition = ConfigDefinition.INSTANCE;
        ej.a_2 configDef = new ej.a_2<>(null, Reflection.getOrCreateKotlinClass(ContentPreferences.class));
        configDef.b(configDefinition);
        configDef.c(1);
        ej.b_2 options2 = configDef.d;
        options2.a = createdAtStart;
        options2.b = $this$module.d;
        $this$module.a.add(configDef);
        GsonDefinition gsonDefinition = GsonDefinition.INSTANCE;
        ej.a_2 gsonDef = new ej.a_2<>(null, Reflection.getOrCreateKotlinClass(Gson.class));
        gsonDef.b(gsonDefinition);
        gsonDef.c(1);
        ej.b_2 options3 = gsonDef.d;
        options3.a = createdAtStart;
        options3.b = $this$module.d;
        $this$module.a.add(gsonDef);
        OkHttpClientDefinition okHttpClientDefinition = OkHttpClientDefinition.INSTANCE;
        ej.a_2 okHttpDef = new ej.a_2<>(null, Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class));
        okHttpDef.b(okHttpClientDefinition);
        okHttpDef.c(1);
        ej.b_2 options4 = okHttpDef.d;
        options4.a = createdAtStart;
        options4.b = $this$module.d;
        $this$module.a.add(okHttpDef);
        ShopApiDefinition shopApiDefinition = ShopApiDefinition.INSTANCE;
        ej.a_2 shopApiDef = new ej.a_2<>(null, Reflection.getOrCreateKotlinClass(ShopApi.class));
        shopApiDef.b(shopApiDefinition);
        shopApiDef.c(1);
        ej.b_2 options5 = shopApiDef.d;
        options5.a = createdAtStart;
        options5.b = $this$module.d;
        $this$module.a.add(shopApiDef);
        LWRxApiDefinition lwrxApiDefinition = LWRxApiDefinition.INSTANCE;
        ej.a_2 lwrxDef = new ej.a_2<>(null, Reflection.getOrCreateKotlinClass(ContentCache.class));
        lwrxDef.b(lwrxApiDefinition);
        lwrxDef.c(1);
        ej.b_2 options6 = lwrxDef.d;
        options6.a = createdAtStart;
        // This expression equals $this$module.d, so the ContentCache entry gets the same options
        // as the other five.
        options6.b = !$this$module.d ? false : true;
        $this$module.a.add(lwrxDef);
        // Unit is the Function1 result; the work is done by mutating the receiver.
        return Unit.INSTANCE;
    }
}
