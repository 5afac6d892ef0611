/*
 * Function taking an ApiDefaultResponse. On a non-null successful response it shows a
 * coupon-removed message through CartNavigator, then asks the fragment's cart view model to reload
 * the cart. Otherwise it does nothing; either way it returns Unit.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import app.response.ApiDefaultResponse;
import app.util.CartNavigator;
import pf.Lambda;
import kotlin.jvm.functions.Function1;

public final class CouponRemovedHandler extends Lambda implements Function1 {
    public final CartFragment fragment;

    public CouponRemovedHandler(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse response = (ApiDefaultResponse) obj;
        if (response != null && response.getSucesso()) {
            CartFragment cartFragment = fragment;
            CartNavigator.showMessage(cartFragment, "Cupom de desconto removido com sucesso.");
            int value = CartFragment.DEFAULT_RESULT_CODE;
            cartFragment.getCartViewModel().loadCart();
        }

        return Unit.INSTANCE;
    }
}
