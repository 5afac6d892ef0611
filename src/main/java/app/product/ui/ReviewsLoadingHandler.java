/*
 * Toggles the reviews activity's loading dialog from a boolean flag: true shows it and false hides
 * it.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductReviewsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsLoadingHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductReviewsActivity activity;

    public ReviewsLoadingHandler(ProductReviewsActivity productReviewsActivity) {
        super(1);
        this.activity = productReviewsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag makes this check throw before either dialog method is called.
        Intrinsics.checkNotNullExpressionValue(bool, "loading");
        if (bool.booleanValue()) {
            this.activity.showLoadingDialog();
        } else {
            this.activity.hideLoadingDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
