/*
 * Handles the result of applying a discount coupon. A null response is ignored. Otherwise the
 * response's success flag chooses between confirming and reloading the cart, or clearing the
 * coupon field.
 */
package app.cart;

import app.response.ApiDefaultResponse;
import app.util.CartNavigator;
import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import pf.j_2;
import kotlin.jvm.functions.Function1;

public final class CartCouponLambda extends j_2 implements Function1 {
    public final CartFragment fragment;

    public CartCouponLambda(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        if (apiDefaultResponse != null) {
            boolean sucesso = apiDefaultResponse.getSucesso();
            CartFragment cartFragment = this.fragment;
            // If the flag is true, the confirmation is shown first and then the cart is requested
            // again. If it is false, no message is shown and only the entered coupon is cleared.
            if (sucesso) {
                CartNavigator.showMessage(cartFragment, "Cupom de desconto aplicado com sucesso.");
                int initialState = CartFragment.INITIAL_STATE;
                cartFragment.getCartViewModel().loadCart();
            } else {
                CartFragment.clearCouponInput(cartFragment);
            }
        }
        return Unit.INSTANCE;
    }
}
