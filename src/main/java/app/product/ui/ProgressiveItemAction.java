/*
 * Handles a tap on a progressive-promotion tier. It marks a progressive tier as selected in the
 * fragment's view model, stores the tier's quantity there, and then adds that quantity to the
 * cart.
 */
package app.product.ui;

import app.product2.ProgressivePromoItem;
import app.viewmodels.ProductVm;
import br.com.syvavio.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressiveItemAction extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductFragment fragment;

    public ProgressiveItemAction(ProductFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ProgressivePromoItem progressiveItem = (ProgressivePromoItem) o;
        Intrinsics.checkNotNullParameter(progressiveItem, "progressiveItem");
        Integer quantity = progressiveItem.getQuantidade();
        // A tier with no quantity counts as 1, the same default ProgressivePromoAdapter displays.
        int intValue = quantity != null ? quantity.intValue() : 1;
        int defaultValue = ProductFragment.DEFAULT_VALUE;
        ProductFragment fragment = this.fragment;
        // The selected flag and quantity are set before addToCart runs; -1 is passed to it
        // unchanged as the second argument.
        fragment.getViewModel().progressiveSelected.setValue(Boolean.TRUE);
        fragment.getViewModel().progressiveQuantity.setValue(intValue);
        fragment.getViewModel().addToCart(intValue, -1);
        return kotlin.Unit.INSTANCE;
    }
}
