/*
 * Supplies BaseActivity's PreferencesHolder on demand: invoke resolves it from the global Koin
 * container without qualifier or parameters, and the wrapping Lazy runs this on the first onStart.
 */
package app.base.ui;

import android.content.ComponentCallbacks;

import app.preferences.PreferencesHolder;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class BaseActivity$TopWarningHelperProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public BaseActivity$TopWarningHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.java.KoinJavaComponent.get(PreferencesHolder.class, null, null);
    }
}
