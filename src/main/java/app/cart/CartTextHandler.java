package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

/**
 * Shows a non-null string as a warning on the fragment. A null string is ignored.
 */
public final class CartTextHandler extends pf.j_2 implements of.l_2 {
    public final CartFragment $fragment;

    public CartTextHandler(CartFragment cartFragment) {
        super(1);
        this.$fragment = cartFragment;
    }

    @Override
    public final Object i(Object o) {
        String str = (String) o;
        if (str != null) {
            this.$fragment.showWarning(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
