/*
 * Supplies the factory that builds the ApplicationPrefs object. When invoked with a definition
 * scope, it takes the Android context from that scope and gets a prefix String through b(...) with
 * the qualifier "SharedPreferencesPrefix". It then opens a private SharedPreferences file named
 * after that prefix and wraps it together with a Gson fetched the same way.
 * SharedPreferencesModules registers INSTANCE as one of its two definitions.
 */
package app.di.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.ApplicationPrefs;

public final class AppPreferencesDefinition extends Lambda implements Function2 {

    /**
     * The class holds no state, so every registration can reuse this one instance.
     */
    public static final AppPreferencesDefinition INSTANCE = new AppPreferencesDefinition();

    /**
     * Both arguments are checked for null, but only the first is read. The file name is the prefix
     * plus "-ApplicationPrefs", so prefix "shop" gives "shop-ApplicationPrefs". Mode 0 is
     * Context.MODE_PRIVATE.
     */
    @Override
    public final Object invoke(
            final Object definition,
            final Object p1
    ) {
        final lj.b_2 $this$single = (lj.b_2) definition;
        final jj.a_2 it = (jj.a_2) p1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        final Context androidContext = org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single.scope);
        final kj.b_2 named = new kj.b_2("SharedPreferencesPrefix");
        final StringBuilder sb = new StringBuilder();
        sb.append((String) $this$single.b(null, Reflection.getOrCreateKotlinClass(String.class), named));
        sb.append("-ApplicationPrefs");
        final SharedPreferences sharedPreferences = androidContext.getSharedPreferences(
                sb.toString(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getShar\u2026ODE_PRIVATE\n            )");
        // The Gson comes from b with no qualifier, the same lookup the UserPrefs factory makes.
        return new ApplicationPrefs(sharedPreferences, (Gson) $this$single.b(null, Reflection.getOrCreateKotlinClass(Gson.class), null));
    }

    public AppPreferencesDefinition() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }
}
