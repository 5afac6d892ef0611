/*
 * Turns a Boolean loading flag into the cart fragment's loading view: true shows it and false
 * hides it. Unit is returned so the class can serve as a one-argument Kotlin function.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

import app.base.ui.BaseFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class CartLoadingCallback extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag throws here, before the view changes.
        Intrinsics.checkNotNullExpressionValue(bool, "showLoading");
        BaseFragment baseFragment = this.fragment;
        if (bool.booleanValue()) {
            baseFragment.showLoading();
        } else {
            baseFragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CartLoadingCallback(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
