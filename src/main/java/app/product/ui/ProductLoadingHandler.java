/*
 * Mirrors a loading flag onto the product fragment: true shows its loading indicator and false
 * hides it.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLoadingHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public ProductLoadingHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag makes this check throw before either branch runs, so the source must always
        // emit true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "loading");
        if (bool.booleanValue()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
