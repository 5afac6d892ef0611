/*
 * Supplies BaseActivity's PreferenceGate on demand: invoke asks the global Koin container for it
 * with no qualifier or parameters, and the wrapping Lazy runs this once, on first read.
 */
package app.base.ui;

import android.content.ComponentCallbacks;

import app.preferences.PreferenceGate;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class BaseActivity$FingerprintHelperProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public BaseActivity$FingerprintHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.java.KoinJavaComponent.get(PreferenceGate.class, null, null);
    }
}
