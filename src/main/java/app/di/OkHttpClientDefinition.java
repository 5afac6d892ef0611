/*
 * Factory that NetworkModuleInit registers for OkHttpClient. It gathers the named Booleans and
 * Strings and the preference objects from its first argument, checks them non-null, then builds a
 * client with three interceptors and one-minute timeouts. The ApiInterceptor receives the
 * credentials and preferences, while the Boolean named ApiContentDebugEnabled only picks the
 * logging level. A new client is built on each call.
 */
package app.di;

import app.api.ApiConfig;
import app.api.ApiInterceptor;
import app.api.NetworkChecker;

import app.prefs.ApplicationPrefs;
import app.prefs.UserPrefs;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class OkHttpClientDefinition extends j_2 implements Function2 {

    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    public OkHttpClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiConfig.Companion companion = ApiConfig.Companion;
        // Both Booleans are unboxed straight into primitives, so a null result throws
        // NullPointerException here, before any of the checks below.
        boolean brandedApp = (Boolean) $this$single.b(null, Reflection.getOrCreateKotlinClass(Boolean.class), new kj.b_2("AppSyvavio"));
        boolean contentDebugEnabled = (Boolean) $this$single.b(null, Reflection.getOrCreateKotlinClass(Boolean.class), new kj.b_2("ApiContentDebugEnabled"));
        // These typed lookups pass no qualifier; only the Booleans and Strings carry a kj.b_2 name
        // to tell same-typed values apart.
        UserPrefs userDataPref = (UserPrefs) $this$single.b(null, Reflection.getOrCreateKotlinClass(UserPrefs.class), null);
        ApplicationPrefs appDataPref = (ApplicationPrefs) $this$single.b(null, Reflection.getOrCreateKotlinClass(ApplicationPrefs.class), null);
        NetworkChecker networkUtil = (NetworkChecker) $this$single.b(null, Reflection.getOrCreateKotlinClass(NetworkChecker.class), null);
        String apiAuth = (String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), new kj.b_2("ApiAuthorization"));
        String storeId = (String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), new kj.b_2("ApiStoreId"));
        String userAgent = (String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), new kj.b_2("ApiUserAgent"));
        String salesChannelCode = (String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), new kj.b_2("ApiSalesChannelCode"));
        companion.getClass();
        Intrinsics.checkNotNullParameter(userDataPref, "userDataPref");
        Intrinsics.checkNotNullParameter(appDataPref, "appDataPref");
        Intrinsics.checkNotNullParameter(networkUtil, "networkUtil");
        Intrinsics.checkNotNullParameter(apiAuth, "apiAuth");
        Intrinsics.checkNotNullParameter(storeId, "apiStoreId");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(salesChannelCode, "apiSalesChannelCode");
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level;
        // When content debug is enabled, the logging object logs bodies; otherwise it logs nothing.
        if (contentDebugEnabled) {
            level = HttpLoggingInterceptor.Level.BODY;
        }
        else {
            level = HttpLoggingInterceptor.Level.NONE;
        }
        logging.setLevel(level);
        // Argument order matters: apiAuth, appDataPref, salesChannelCode, storeId, userAgent,
        // brandedApp, userDataPref; the four Strings share a type, so swapping them would still
        // compile.
        ApiInterceptor cookieJar = new ApiInterceptor(apiAuth, appDataPref, salesChannelCode, storeId, userAgent, brandedApp, userDataPref);
        var builder = new OkHttpClient.Builder();

        // The connect, read and write timeouts are all one minute.
        TimeUnit unit = TimeUnit.MINUTES;
        builder.connectTimeout(1, unit);
        builder.readTimeout(1, unit);
        builder.writeTimeout(1, unit);
        // ApiInterceptor is added ahead of the logging object, so it runs first; the local hosts come last.
        builder.addInterceptor(cookieJar);
        // Because application interceptors run in the order added, the logging object sees the
        // request as ApiInterceptor passed it on.
        builder.addInterceptor(logging);
        // LocalHostsInterceptor is created fresh here rather than obtained from the first
        // argument.
        builder.addInterceptor(new LocalHostsInterceptor());
        // Each client built from a new builder gets its own connection pool and dispatcher.
        return builder.build();
    }
}
