/*
 * Shows each non-null string it receives as a warning on the product fragment and ignores null
 * values.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;

public final class ProductAlertHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public ProductAlertHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.fragment.showWarning(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
