/*
 * Hides the product fragment's banner view whenever this callback receives a non-null string. A
 * null value leaves the banner as it was.
 */
package app.product.ui;

import app.bindings.ProductFragmentBinding;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BannerHideHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public BannerHideHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((String) obj) != null) {
            ProductFragmentBinding productFragmentBinding = this.fragment.binding;
            if (productFragmentBinding != null) {
                // Visibility 8 is View.GONE, so the banner also stops taking up layout space.
                productFragmentBinding.bannerView.setVisibility(8);
            } else {
                // Reached when the fragment's binding has not been assigned yet, so the callback
                // throws instead of touching any view.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
