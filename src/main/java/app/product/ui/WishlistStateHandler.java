/*
 * Sets the product fragment's favorite button to match a wishlist response's success flag, then
 * refreshes the fragment's sections. A null response changes nothing.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;
import app.bindings.ProductFragmentBinding;
import app.response.ApiDefaultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WishlistStateHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public WishlistStateHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        if (apiDefaultResponse != null) {
            ProductFragmentBinding productFragmentBinding = this.fragment.binding;
            if (productFragmentBinding != null) {
                // The button is selected exactly when getSucesso is true, the reverse of what
                // WishlistInverseHandler does.
                productFragmentBinding.favoriteButton.setSelected(apiDefaultResponse.getSucesso());
                // The refresh runs after the button update, and only when a response arrived and
                // the binding exists.
                ProductFragment.refreshSections(this.fragment, false, false, true, false, 11);
            } else {
                // Reached when the binding has not been assigned, so the button update and the
                // refresh are both skipped and the call throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
