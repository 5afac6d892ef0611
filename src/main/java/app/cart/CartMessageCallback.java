/*
 * Shows each non-null message string it receives as a warning on the cart fragment. A null message
 * is ignored, and Unit is returned either way so it fits a one-argument Kotlin function.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CartMessageCallback extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        if (message != null) {
            fragment.showWarning(message);
        }
        return kotlin.Unit.INSTANCE;
    }

    public CartMessageCallback(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
