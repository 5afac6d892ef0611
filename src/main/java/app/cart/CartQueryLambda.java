/*
 * Takes a nullable message from an observed value; when one arrives, it shows the message as a
 * cart warning and then clears the coupon input, while a null value changes nothing.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pf.j_2;

public final class CartQueryLambda extends j_2 implements Function1 {

    public final CartFragment fragment;

    public CartQueryLambda(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            CartFragment fragment = this.fragment;
            fragment.showWarning(str);
            CartFragment.clearCouponInput(fragment);
        }
        return Unit.INSTANCE;
    }
}
