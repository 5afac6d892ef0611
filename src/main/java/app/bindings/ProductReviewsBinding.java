/*
 * Holds the product reviews screen's views and also passes the rating breakdown views to
 * ReviewsSummaryBinding. The same bars and counters are therefore reachable through both this
 * class's fields and the parent's. The constructor receives most views from its caller and looks
 * up three more itself by id under root, handing those straight to the parent.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import br.com.syvavio.app.R;

/**
 * Binding of the product reviews screen (R.layout.product_review_list_activity). Its rating summary
 * is the ReviewsSummaryBinding the reviews handler fills; the level 1 bar and counter are one star.
 */
public final class ProductReviewsBinding extends ReviewsSummaryBinding {
    /**
     * The root given by the caller, and the view that the three extra lookups search.
     */
    public final ConstraintLayout root;
    public final MaterialButton btProductMakeReview;
    public final MaterialButton btProductMakeReviewEmpty;
    public final LinearLayout layoutEmptyReviews;
    public final NestedScrollView layoutReviews;
    /**
     * Bars and counters run from level 1 to 5 in the same order here and in the super call. Each
     * level's bar therefore sits beside its own counter in the parent too.
     */
    public final ProgressBar pbRatingLevel1;
    public final ProgressBar pbRatingLevel2;
    public final ProgressBar pbRatingLevel3;
    public final ProgressBar pbRatingLevel4;
    public final ProgressBar pbRatingLevel5;
    public final Toolbar reviewsToolbar;
    public final RecyclerView rvProductReviews;
    public final TextView tvRatingCounterLevel1;
    public final TextView tvRatingCounterLevel2;
    public final TextView tvRatingCounterLevel3;
    public final TextView tvRatingCounterLevel4;
    public final TextView tvRatingCounterLevel5;

    public ProductReviewsBinding(ConstraintLayout root, MaterialButton btProductMakeReview,
                                 MaterialButton btProductMakeReviewEmpty, LinearLayout layoutEmptyReviews,
                                 NestedScrollView layoutReviews, ProgressBar pbRatingLevel1, ProgressBar pbRatingLevel2,
                                 ProgressBar pbRatingLevel3, ProgressBar pbRatingLevel4, ProgressBar pbRatingLevel5,
                                 Toolbar reviewsToolbar, RecyclerView rvProductReviews, TextView tvRatingCounterLevel1,
                                 TextView tvRatingCounterLevel2, TextView tvRatingCounterLevel3,
                                 TextView tvRatingCounterLevel4, TextView tvRatingCounterLevel5) {
        // Java requires the super call first, so the three extra views are found through the root
        // parameter, not the field. `findViewById` returns null for an absent id, and that null
        // goes to the parent unchecked. `layoutReviews` is passed as the parent's first view.
        super(layoutReviews, root.findViewById(R.id.layoutReviewsSummary), root.findViewById(R.id.ivEmptyReviews),
                root.findViewById(R.id.tvEmptyReviews), pbRatingLevel1, pbRatingLevel2, pbRatingLevel3, pbRatingLevel4,
                pbRatingLevel5, tvRatingCounterLevel1, tvRatingCounterLevel2, tvRatingCounterLevel3,
                tvRatingCounterLevel4, tvRatingCounterLevel5);
        // These fields repeat references already given to the parent; both sets name the same
        // views.
        this.root = root;
        this.btProductMakeReview = btProductMakeReview;
        this.btProductMakeReviewEmpty = btProductMakeReviewEmpty;
        this.layoutEmptyReviews = layoutEmptyReviews;
        this.layoutReviews = layoutReviews;
        this.pbRatingLevel1 = pbRatingLevel1;
        this.pbRatingLevel2 = pbRatingLevel2;
        this.pbRatingLevel3 = pbRatingLevel3;
        this.pbRatingLevel4 = pbRatingLevel4;
        this.pbRatingLevel5 = pbRatingLevel5;
        this.reviewsToolbar = reviewsToolbar;
        this.rvProductReviews = rvProductReviews;
        this.tvRatingCounterLevel1 = tvRatingCounterLevel1;
        this.tvRatingCounterLevel2 = tvRatingCounterLevel2;
        this.tvRatingCounterLevel3 = tvRatingCounterLevel3;
        this.tvRatingCounterLevel4 = tvRatingCounterLevel4;
        this.tvRatingCounterLevel5 = tvRatingCounterLevel5;
    }
}
