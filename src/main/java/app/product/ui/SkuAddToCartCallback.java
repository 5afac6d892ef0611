/*
 * Reacts to a chosen SKU: it clears the view model's errors, sets loading to true, and passes a
 * ProductDetailsContinuation for that SKU to androidx.navigation.w_2.W. When the fragment has
 * recommendations enabled, it also fetches recommendations for that SKU.
 */
package app.product.ui;

import app.viewmodels.ProductDetailsContinuation;
import app.viewmodels.ProductVm;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SkuAddToCartCallback extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final ProductFragment fragment;

    public SkuAddToCartCallback(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String sku = (String) obj;
        int marker = ProductFragment.INIT_MARKER;
        ProductFragment productFragment = this.fragment;
        ProductVm productVm = productFragment.getViewModel();
        // A null sku throws here, before errors are cleared or loading is set.
        Intrinsics.checkNotNullExpressionValue(sku, "sku");
        productVm.clearErrors();
        productVm.loading.setValue(Boolean.TRUE);
        androidx.navigation.w_2.W(da.a_2.N(productVm), null, new ProductDetailsContinuation(productVm, sku, null), 3);
        // Requested after the details call, and skipped entirely when recommendations are
        // disabled.
        if (productFragment.isRecommendationEnabled()) {
            productFragment.getViewModel().fetchProductRecommendations(sku);
        }
        return kotlin.Unit.INSTANCE;
    }
}
