/*
 * Builds PreferencesHolder for the second entry in SessionModuleDefinition, giving its constructor
 * a single SessionStore fetched from the scope passed to invoke.
 */
package app.di2;

import app.service.SessionStore;
import app.preferences.PreferencesHolder;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolderFactory extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public static final PreferencesHolderFactory INSTANCE = new PreferencesHolderFactory();

    public PreferencesHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        lj.b_2 $this$single = (lj.b_2) scope;
        jj.a_2 it = (jj.a_2) parameters;
        // Either null check throws before the lookup; the parameters value feeds no constructor
        // argument.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PreferencesHolder((SessionStore) $this$single.b(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null));
    }
}
