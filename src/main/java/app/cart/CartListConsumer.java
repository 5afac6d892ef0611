/*
 * Hands a non-empty list to the fragment's empty-cart offers adapter when that adapter exists. A
 * null or empty list, or a missing adapter, does nothing, and the method always returns Unit.
 */
package app.cart;

import app.dialog.ProductRecommendationAdapter;

import br.com.syvavio.ui.cart.CartFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pf.j_2;

import kotlin.Unit;

public final class CartListConsumer extends j_2 implements Function1 {

    public final CartFragment fragment;

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;

        // A null or empty list leaves the adapter's current items as they were instead of clearing
        // them.
        if (it != null) {
            if (!it.isEmpty()) {

                ProductRecommendationAdapter adapter = fragment.getEmptyCartOffersAdapter();
                if (adapter != null) {
                    adapter.setItems(it);
                }

            }
        }

        return Unit.INSTANCE;
    }

    public CartListConsumer(CartFragment cartFragment) {
        super(1);
        fragment = cartFragment;
    }
}
