/*
 * Supplies BaseActivity's NetworkChecker on demand: invoke resolves it from the global Koin
 * container without qualifier or parameters, and the wrapping Lazy defers this until
 * showErrorMessage first needs connectivity.
 */
package app.base.ui;

import android.content.ComponentCallbacks;

import app.api.NetworkChecker;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class BaseActivity$NetworkCheckerProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public BaseActivity$NetworkCheckerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.java.KoinJavaComponent.get(NetworkChecker.class, null, null);
    }
}
