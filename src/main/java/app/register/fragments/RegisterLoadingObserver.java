/*
 * Maps the boolean loading value onto the login-data fragment: true shows its loading indicator
 * and false hides it.
 */
package app.register.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterLoadingObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final RegisterLoginDataFragment fragment;

    public RegisterLoadingObserver(RegisterLoginDataFragment registerLoginDataFragment) {
        super(1);
        this.fragment = registerLoginDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws at this check instead of counting as not loading.
        Intrinsics.checkNotNullExpressionValue(bool, "loading");
        if (bool.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
