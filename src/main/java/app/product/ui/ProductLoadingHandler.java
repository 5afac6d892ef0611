package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;

/**
 * True shows the fragment's loading state and false hides it. A null value fails on unboxing at
 * the latest.
 */
public final class ProductLoadingHandler extends pf.j_2 implements of.l_2 {

    public final ProductFragment fragment;

    public ProductLoadingHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object i(Object obj) {
        Boolean bool = (Boolean) obj;
        pf.i_2.e("loading", bool);
        if (bool.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
