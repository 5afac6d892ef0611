/*
 * Keeps the product screen's favorite button in step with a Boolean favorite state. Each value
 * passed to invoke sets the button's selected state through the fragment's view binding, and a
 * null value leaves the button unchanged.
 */
package app.product.ui;

import app.bindings.ProductFragmentBinding;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStateAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public FavoriteStateAction(ProductFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isFavorite = (Boolean) o;
        if (isFavorite != null) {
            isFavorite.booleanValue();
            ProductFragmentBinding productFragmentBinding = this.fragment.binding;
            // The fragment's binding must already be set; otherwise the Kotlin
            // uninitialized-property exception is thrown.
            if (productFragmentBinding != null) {
                productFragmentBinding.favoriteButton.setSelected(isFavorite);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
