/*
 * Function taking one argument that shows a non-null String as a warning on the stored
 * CartFragment, ignores null and returns Unit. The cast comes before the null check, so a
 * non-String value throws ClassCastException.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import pf.Lambda;
import kotlin.jvm.functions.Function1;

public final class CartMessageHandler extends Lambda implements Function1 {
    public final CartFragment fragment;

    public CartMessageHandler(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        if (message != null) {
            fragment.showWarning(message);
        }
        return Unit.INSTANCE;
    }
}
