/*
 * Reacts to a remove-item response. On success it shows a confirmation text and then asks the
 * fragment's view model to load the cart again.
 */
package app.cart;

import app.response.ApiDefaultResponse;
import app.util.CartNavigator;
import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import pf.j_2;
import kotlin.jvm.functions.Function1;

public final class CartRemoveItemLambda extends j_2 implements Function1 {
    public final CartFragment fragment;

    public CartRemoveItemLambda(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        // The null test comes first in the same condition, so getSucesso is never called on null.
        // A failed removal is silent: no message and no reload.
        if (apiDefaultResponse != null && apiDefaultResponse.getSucesso()) {
            CartNavigator.showMessage(this.fragment, "Produto removido da sua cesta com sucesso.");
            int initialState = CartFragment.INITIAL_STATE;
            this.fragment.getCartViewModel().loadCart();
        }
        return Unit.INSTANCE;
    }
}
