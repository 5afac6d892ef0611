/*
 * Maps the boolean loading value onto the profile fragment: true shows the loading indicator and
 * false hides it.
 */
package app.register.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final RegisterProfileDataFragment fragment;

    public LoadingStateObserver(RegisterProfileDataFragment registerProfileDataFragment) {
        super(1);
        this.fragment = registerProfileDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value fails this check and throws instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "loading");
        if (bool.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
