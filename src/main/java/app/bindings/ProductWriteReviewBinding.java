/*
 * Keeps the review form's views under their layout names and also hands all fifteen to
 * ProductGridItemHolder, whose fields the form's handlers use. The constructor passes the views to
 * super in the order it receives them, then stores them again here. Each view is therefore
 * reachable through two fields of one object.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding of the review form (R.layout.product_review_write_activity) under its views' names. Its
 * handlers read the same views through the ProductGridItemHolder fields it fills: the title as
 * generalDrugsStamp, the content as freeShippingStamp, "recommend" as telesenaStamp, the rating as
 * ultraDiscountStamp and the title and content errors as kitCounter and discount.
 */
public final class ProductWriteReviewBinding extends ProductGridItemHolder {
    public final ConstraintLayout root;
    public final AppBarLayout appbar;
    public final MaterialButton btActionProductReview;
    public final EditText etReviewWriteContent;
    public final EditText etReviewWriteTitle;
    /**
     * Only the yes option is kept; no field holds another recommend choice.
     */
    public final RadioButton rbProductWriteReviewRecommendYes;
    public final ScaleRatingBar rbReviewWriteRatingLevel;
    public final Toolbar reviewsToolbar;
    public final TextView tvReviewWriteContentError;
    public final TextView tvReviewWriteLabelContent;
    public final TextView tvReviewWriteLabelRecommend;
    public final TextView tvReviewWriteLabelTitle;
    public final TextView tvReviewWriteProductName;
    public final TextView tvReviewWriteRatingLevelError;
    public final TextView tvReviewWriteTitleError;

    /**
     * Parameters follow the views' names in alphabetical order after root, and the same order is
     * forwarded to super. The position of a view therefore decides which parent field receives it.
     */
    public ProductWriteReviewBinding(ConstraintLayout root, AppBarLayout appbar, MaterialButton btActionProductReview,
                                     EditText etReviewWriteContent, EditText etReviewWriteTitle,
                                     RadioButton rbProductWriteReviewRecommendYes, ScaleRatingBar rbReviewWriteRatingLevel,
                                     Toolbar reviewsToolbar, TextView tvReviewWriteContentError,
                                     TextView tvReviewWriteLabelContent, TextView tvReviewWriteLabelRecommend,
                                     TextView tvReviewWriteLabelTitle, TextView tvReviewWriteProductName,
                                     TextView tvReviewWriteRatingLevelError, TextView tvReviewWriteTitleError) {
        // The super call must come first, so the parent's fields are set before the assignments
        // below run. A null argument reaches both the parent and this class unchanged, since
        // nothing here checks it.
        super(root, appbar, btActionProductReview, etReviewWriteContent, etReviewWriteTitle,
                rbProductWriteReviewRecommendYes, rbReviewWriteRatingLevel, reviewsToolbar, tvReviewWriteContentError,
                tvReviewWriteLabelContent, tvReviewWriteLabelRecommend, tvReviewWriteLabelTitle, tvReviewWriteProductName,
                tvReviewWriteRatingLevelError, tvReviewWriteTitleError);
        // These are the same references the parent received, so changing a view through either
        // field changes one view.
        this.root = root;
        this.appbar = appbar;
        this.btActionProductReview = btActionProductReview;
        this.etReviewWriteContent = etReviewWriteContent;
        this.etReviewWriteTitle = etReviewWriteTitle;
        this.rbProductWriteReviewRecommendYes = rbProductWriteReviewRecommendYes;
        this.rbReviewWriteRatingLevel = rbReviewWriteRatingLevel;
        this.reviewsToolbar = reviewsToolbar;
        this.tvReviewWriteContentError = tvReviewWriteContentError;
        this.tvReviewWriteLabelContent = tvReviewWriteLabelContent;
        this.tvReviewWriteLabelRecommend = tvReviewWriteLabelRecommend;
        this.tvReviewWriteLabelTitle = tvReviewWriteLabelTitle;
        this.tvReviewWriteProductName = tvReviewWriteProductName;
        this.tvReviewWriteRatingLevelError = tvReviewWriteRatingLevelError;
        this.tvReviewWriteTitleError = tvReviewWriteTitleError;
    }
}
