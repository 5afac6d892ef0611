/*
 * Handles an EAN string passed in as a Function1 argument: it resets the product view model's
 * errors, turns its loading flag on, and passes a ProductByEanContinuation for that EAN to
 * androidx.navigation.w_2.W.
 */
package app.product.ui;

import app.viewmodels.ProductByEanContinuation;
import app.viewmodels.ProductVm;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EanAddToCartCallback extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final ProductFragment fragment;

    public EanAddToCartCallback(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String ean = (String) obj;
        int marker = ProductFragment.INIT_MARKER;
        ProductVm productVm = this.fragment.getViewModel();
        // A null ean throws here, before any view model state is touched.
        Intrinsics.checkNotNullExpressionValue(ean, "ean");
        productVm.clearErrors();
        productVm.loading.setValue(Boolean.TRUE);
        androidx.navigation.w_2.W(da.a_2.N(productVm), null, new ProductByEanContinuation(productVm, ean, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
