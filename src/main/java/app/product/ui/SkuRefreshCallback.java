/*
 * Fetches product recommendations for a SKU passed in as a Function1 argument; when the fragment
 * has recommendations disabled, it only returns Unit.
 */
package app.product.ui;

import app.viewmodels.ProductVm;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SkuRefreshCallback extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final ProductFragment fragment;

    public SkuRefreshCallback(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String sku = (String) obj;
        int marker = ProductFragment.INIT_MARKER;
        ProductFragment productFragment = this.fragment;
        if (productFragment.isRecommendationEnabled()) {
            ProductVm productVm = productFragment.getViewModel();
            // The null check happens only inside the enabled branch, so a null sku passes without
            // error when recommendations are off.
            Intrinsics.checkNotNullExpressionValue(sku, "sku");
            productVm.fetchProductRecommendations(sku);
        }
        return kotlin.Unit.INSTANCE;
    }
}
