/*
 * Sets the product fragment's favorite button from a wishlist response. The button is selected
 * when the response reports failure and cleared when it reports success.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;
import app.bindings.ProductFragmentBinding;
import app.response.ApiDefaultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WishlistInverseHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public WishlistInverseHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        if (apiDefaultResponse != null) {
            ProductFragmentBinding productFragmentBinding = this.fragment.binding;
            if (productFragmentBinding != null) {
                // Example: getSucesso true leaves the button unselected, and false leaves it
                // selected. This is the opposite of WishlistStateHandler's mapping, and unlike
                // that handler no sections are refreshed.
                productFragmentBinding.favoriteButton.setSelected(!apiDefaultResponse.getSucesso());
            } else {
                // Reached when the binding has not been assigned, so the button is left unchanged
                // and the call throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
