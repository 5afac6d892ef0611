/*
 * Switches the product screen from its placeholder to its content. invoke hides the placeholder
 * and shows both content views through the binding given at construction.
 */
package app.product.ui;

import app.bindings.ProductFragmentBinding;

public final class ShowProductContentAction extends pf.j_2 implements kotlin.jvm.functions.Function0 {

    public final ProductFragmentBinding binding;

    public ShowProductContentAction(ProductFragmentBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        ProductFragmentBinding productFragmentBinding = this.binding;
        // GONE (8) removes the placeholder from layout, while VISIBLE (0) shows both content
        // views.
        productFragmentBinding.placeholderView.setVisibility(8);
        productFragmentBinding.contentView.setVisibility(0);
        productFragmentBinding.extraContentView.setVisibility(0);
        return kotlin.Unit.INSTANCE;
    }
}
