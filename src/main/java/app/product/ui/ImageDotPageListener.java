/*
 * Mirrors the position reported through the dot-selection callback onto the product screen's image
 * dot indicator, so the highlighted dot follows it.
 */
package app.product.ui;

import app.bindings.ProductFragmentBinding;
import app.ui.recycler.DotSelectionCallback;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDotPageListener implements DotSelectionCallback {
    public final ProductFragment fragment;

    public ImageDotPageListener(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public final void onPositionSelected(int position) {
        ProductFragmentBinding productFragmentBinding = this.fragment.binding;
        // The binding is read at call time; if the fragment has not set it yet, an
        // uninitialized-property exception is thrown instead.
        if (productFragmentBinding != null) {
            productFragmentBinding.imageDots.setDotSelection(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
