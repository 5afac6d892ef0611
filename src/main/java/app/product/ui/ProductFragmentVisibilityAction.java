/*
 * Kotlin function that takes a Boolean and sets the product fragment's bottom bar visibility. A
 * non-null value has its negation passed to w_2.F, and the returned int becomes the bar's
 * visibility. A null value changes nothing, and Unit is returned either way.
 */
package app.product.ui;

import androidx.navigation.w_2;

import app.bindings.ProductFragmentBinding;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFragmentVisibilityAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final ProductFragment fragment;

    public ProductFragmentVisibilityAction(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            ProductFragmentBinding binding = this.fragment.binding;
            // The fragment's binding must already be assigned; otherwise the helper throws before
            // the bar is touched, and the throw that follows is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bottomBar.setVisibility(w_2.F(!bool.booleanValue(), false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
