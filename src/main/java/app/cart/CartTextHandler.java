/*
 * Passes each non-null String it receives to the fragment's showWarning, acting as a one-argument
 * function that returns Unit and ignores null.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

public final class CartTextHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final CartFragment $fragment;

    public CartTextHandler(CartFragment cartFragment) {
        super(1);
        this.$fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        if (str != null) {
            this.$fragment.showWarning(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
