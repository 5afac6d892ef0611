/*
 * Passes each non-null string to the product fragment's showWarning and drops null values without
 * any effect.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;

public final class ProductNoticeHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public ProductNoticeHandler(ProductFragment productFragment) {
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
