/*
 * Passes a non-null message string to the fragment's showMessage and does nothing for null. It
 * always returns Unit to satisfy the Kotlin one-argument function contract.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import pf.j_2;
import kotlin.jvm.functions.Function1;

public final class CartMessageLambda extends j_2 implements Function1 {
    public final CartFragment fragment;

    public CartMessageLambda(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.fragment.showMessage(str);
        }
        return Unit.INSTANCE;
    }
}
