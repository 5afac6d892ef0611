/*
 * Supplies a Boolean on demand: invoke asks the global Koin container for a Boolean under the
 * qualifier passed at construction, so two providers given different qualifiers resolve separate
 * Boolean definitions.
 */
package app.base.ui;

import android.content.ComponentCallbacks;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class BaseActivity$MainBrandFlagProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final kj.a_2 session;

    public BaseActivity$MainBrandFlagProvider(ComponentCallbacks componentCallbacks, kj.b_2 sessionId) {
        super(0);
        this.callbacks = componentCallbacks;
        this.session = sessionId;
    }

    @Override
    public final Object invoke() {
        return org.koin.java.KoinJavaComponent.get(Boolean.class, this.session, null);
    }
}
