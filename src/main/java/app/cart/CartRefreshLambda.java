/*
 * Reloads the cart through the fragment's view model when a response arrives with its success flag
 * set. Null or unsuccessful responses change nothing. Unlike the coupon and removal handlers, this
 * one shows no message of its own.
 */
package app.cart;

import app.response.ApiDefaultResponse;
import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import pf.j_2;
import kotlin.jvm.functions.Function1;

public final class CartRefreshLambda extends j_2 implements Function1 {
    public final CartFragment fragment;

    public CartRefreshLambda(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        if (apiDefaultResponse != null && apiDefaultResponse.getSucesso()) {
            int initialState = CartFragment.INITIAL_STATE;
            this.fragment.getCartViewModel().loadCart();
        }
        return Unit.INSTANCE;
    }
}
