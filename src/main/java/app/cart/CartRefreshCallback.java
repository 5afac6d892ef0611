/*
 * Runs after a cart request finishes and takes that request's API response as its single argument.
 * A non-null response re-enables the cart action button, and a successful one first asks the cart
 * view model to reload the cart. A null response changes nothing, and the method always returns
 * Unit.
 */
package app.cart;

import app.response.ApiDefaultResponse;
import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartRefreshCallback extends Lambda<Object> implements Function1<Object, Object> {

    public final CartFragment cartFragment;

    public CartRefreshCallback(CartFragment cartFragment) {
        super(1);
        this.cartFragment = cartFragment;
    }

    @Override
    public final Object invoke(Object result) {
        ApiDefaultResponse response = (ApiDefaultResponse) result;
        if (response != null) {
            CartFragment fragment = this.cartFragment;
            if (response.getSucesso()) {
                fragment.getCartViewModel().loadCart();
            }
            fragment.binding.btnCartAction.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
