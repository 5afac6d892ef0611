/*
 * Adds two entries to a module's list: PreferenceGate built by PreferenceGateFactory, then
 * PreferencesHolder built by PreferencesHolderFactory. Each entry is an ej.a_2 keyed by Kotlin
 * class, gets its factory through b and a 1 through c, and has its d object's a and b fields
 * copied from the module's c and d flags. Unlike the view-model entries, these are not passed to
 * be.a_2.Q.
 */
package app.di2;

import java.util.ArrayList;

import app.preferences.PreferenceGate;
import app.preferences.PreferencesHolder;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class SessionModuleDefinition extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public static final SessionModuleDefinition INSTANCE = new SessionModuleDefinition();

    public SessionModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ij.a_2 module = (ij.a_2) receiver;
        // Throws before either entry is built, so a null receiver adds nothing.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ej.a_2 bd = new ej.a_2(null, Reflection.getOrCreateKotlinClass(PreferenceGate.class));
        bd.b(PreferenceGateFactory.INSTANCE);
        bd.c(1);
        ej.b_2 options = bd.d;
        // Read once, so both entries carry the flag values the module had when invoke began.
        boolean createdAtStart = module.c;
        options.a = createdAtStart;
        boolean override = module.d;
        options.b = override;
        boolean lastOverride = false;
        ArrayList list = module.a;
        list.add(bd);
        ej.a_2 bd2 = new ej.a_2(null, Reflection.getOrCreateKotlinClass(PreferencesHolder.class));
        bd2.b(PreferencesHolderFactory.INSTANCE);
        bd2.c(1);
        ej.b_2 options2 = bd2.d;
        options2.a = createdAtStart;
        // lastOverride becomes true exactly when override is true, so options2.b ends equal to
        // options.b.
        if (override) {
            lastOverride = true;
        }
        options2.b = lastOverride;
        // Entries join module.a in this order, PreferenceGate first.
        list.add(bd2);
        return kotlin.Unit.INSTANCE;
    }
}
