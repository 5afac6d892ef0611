/*
 * Builds PreferenceGate for the first entry in SessionModuleDefinition from a SessionStore and a
 * boolean, both fetched from the scope passed to invoke.
 */
package app.di2;

import app.service.SessionStore;
import app.preferences.PreferenceGate;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceGateFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final PreferenceGateFactory INSTANCE = new PreferenceGateFactory();

    public PreferenceGateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$single = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Boolean lookup passes a third argument, a kj.b_2 built from a string; the
        // result is unboxed with booleanValue, which throws NullPointerException if b returns
        // null.
        return new PreferenceGate((SessionStore) $this$single.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null), ((Boolean) $this$single.b(null, Reflection.getOrCreateKotlinClass(Boolean.class), new kj.b_2("AppSyvavio"))).booleanValue());
    }
}
