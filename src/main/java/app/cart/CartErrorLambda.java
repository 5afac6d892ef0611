/*
 * Shows a non-null error string through the fragment's showMessage and ignores null. It returns
 * Unit either way, so it can be passed where a Kotlin one-argument function is expected.
 */
package app.cart;

import br.com.syvavio.ui.cart.CartFragment;
import kotlin.Unit;
import pf.j_2;
import kotlin.jvm.functions.Function1;

public final class CartErrorLambda extends j_2 implements Function1 {
    public final CartFragment fragment;

    public CartErrorLambda(CartFragment cartFragment) {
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
