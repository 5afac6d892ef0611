/*
 * Supplies BaseActivity's AnalyticsTracker on demand: invoke looks it up in the global Koin
 * container with no qualifier or parameters, and the wrapping Lazy makes that lookup happen on
 * first read.
 */
package app.base.ui;

import android.content.ComponentCallbacks;

import app.preferences.AnalyticsTracker;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class BaseActivity$ClearSaleHelperProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public BaseActivity$ClearSaleHelperProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.java.KoinJavaComponent.get(AnalyticsTracker.class, null, null);
    }
}
