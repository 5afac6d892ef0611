/*
 * Forwards each non-null string to the cart fragment's warning display and ignores null. Unit is
 * returned so the class fits a one-argument Kotlin function type.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CartTextCallback extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        if (message != null) {
            fragment.showWarning(message);
        }
        return kotlin.Unit.INSTANCE;
    }

    public CartTextCallback(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
