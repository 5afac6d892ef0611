/*
 * Reacts to an API response by asking the cart fragment's view model to reload the cart. A null
 * response leaves the cart untouched, and Unit is returned in both cases.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;

import app.response.ApiDefaultResponse;
import kotlin.jvm.functions.Function1;
import pf.Lambda;

public final class CartRefreshCallback2 extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        if (((ApiDefaultResponse) obj) != null) {
            int i2 = CartFragment.DEFAULT_RESULT_CODE;
            // The response content is not read; a non-null response is enough to reload.
            fragment.getCartViewModel().refreshCart();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CartRefreshCallback2(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
