package app.base.ui;

import android.content.ComponentCallbacks;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a Boolean qualified by the given session. BaseActivity passes "AppPauloMendes", which
 * keeps it distinct from the main-brand flag.
 */
public final class BaseActivity$PartnerBrandFlagProvider extends j_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final kj.a_2 session;

    public BaseActivity$PartnerBrandFlagProvider(ComponentCallbacks componentCallbacks, kj.b_2 sessionId) {
        super(0);
        this.callbacks = componentCallbacks;
        this.session = sessionId;
    }

    @Override
    public final Object invoke() {
        return org.koin.java.KoinJavaComponent.get(Boolean.class, this.session, null);
    }
}
