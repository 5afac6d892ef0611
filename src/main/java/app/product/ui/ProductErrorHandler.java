/*
 * Handles product error messages. Each non-null string is shown as a warning, and then the
 * fragment's buy state is updated with false. Null values are ignored.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;

public final class ProductErrorHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public ProductErrorHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.fragment.showWarning(str);
            ProductFragment.updateBuyState(this.fragment, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
