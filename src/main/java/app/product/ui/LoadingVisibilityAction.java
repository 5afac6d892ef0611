/*
 * Shows or hides the product screen's loading view from a Boolean flag. True makes it VISIBLE;
 * false makes it GONE, so it takes no layout space while hidden. Both branches read the fragment's
 * binding when invoked and throw the uninitialized-property exception if it is not yet set.
 */
package app.product.ui;

import app.bindings.ProductFragmentBinding;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final ProductFragment fragment;

    public LoadingVisibilityAction(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean loading = (Boolean) o;
        // A null flag fails this check with an exception rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        boolean booleanValue = loading.booleanValue();
        ProductFragment productFragment = this.fragment;
        if (booleanValue) {
            ProductFragmentBinding productFragmentBinding = productFragment.binding;
            if (productFragmentBinding != null) {
                productFragmentBinding.loadingView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ProductFragmentBinding productFragmentBinding2 = productFragment.binding;
            if (productFragmentBinding2 != null) {
                // 8 is View.GONE, while the 0 in the other branch is View.VISIBLE.
                productFragmentBinding2.loadingView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
