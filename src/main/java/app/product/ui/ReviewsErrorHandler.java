/*
 * Passes each non-null error string to the reviews activity's showErrorMessage and ignores null
 * values, leaving the screen unchanged.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductReviewsActivity;

public final class ReviewsErrorHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductReviewsActivity activity;

    public ReviewsErrorHandler(ProductReviewsActivity productReviewsActivity) {
        super(1);
        this.activity = productReviewsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.activity.showErrorMessage(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
