/*
 * Writes each quantity value it receives into the product fragment's quantity text field.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;
import app.bindings.ProductFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityTextHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public QuantityTextHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        ProductFragmentBinding productFragmentBinding = this.fragment.binding;
        if (productFragmentBinding != null) {
            // String.valueOf on a null Integer gives the text "null", so a null value is written
            // as that word rather than skipped.
            productFragmentBinding.quantityText.setText(String.valueOf(num));
            return kotlin.Unit.INSTANCE;
        }
        // Reached when the binding has not been assigned, so nothing is written and the call
        // throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
