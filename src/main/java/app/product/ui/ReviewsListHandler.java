/*
 * Renders a list of reviews on the reviews activity. An empty list hides the reviews and summary
 * sections and shows the empty-state icon and message. A non-empty list does the reverse, copies
 * the reviews into the activity's adapter and fills the summary with a count and a percentage bar
 * for each star level. A null list changes nothing.
 */
package app.product.ui;

import br.com.syvavio.ui.product.ProductReviewsActivity;
import app.bindings.ReviewsSummaryBinding;
import app.review.Review;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsListHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final ProductReviewsActivity activity;

    public ReviewsListHandler(ProductReviewsActivity productReviewsActivity) {
        super(1);
        this.activity = productReviewsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            boolean isEmpty = list.isEmpty();
            // oneStar is declared here but is counted only in the non-empty branch.
            int oneStar = 0;
            ProductReviewsActivity productReviewsActivity = this.activity;
            if (isEmpty) {
                ReviewsSummaryBinding reviewsSummaryBinding = productReviewsActivity.binding;
                if (reviewsSummaryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewsSummaryBinding.reviewsLayout.setVisibility(8);
                reviewsSummaryBinding.summaryLayout.setVisibility(8);
                reviewsSummaryBinding.emptyIcon.setVisibility(0);
                reviewsSummaryBinding.emptyMessage.setVisibility(0);
            } else {
                ReviewsSummaryBinding reviewsSummaryBinding2 = productReviewsActivity.binding;
                if (reviewsSummaryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewsSummaryBinding2.reviewsLayout.setVisibility(0);
                reviewsSummaryBinding2.summaryLayout.setVisibility(0);
                reviewsSummaryBinding2.emptyIcon.setVisibility(8);
                reviewsSummaryBinding2.emptyMessage.setVisibility(8);
                // The adapter may not be set yet; in that case the rows are not updated, but the
                // summary below is still filled.
                ReviewsAdapter reviewsAdapter = productReviewsActivity.reviewsAdapter;
                if (reviewsAdapter != null) {
                    ArrayList<Review> arrayList = reviewsAdapter.items;
                    // Clearing before addAll replaces the rows, so delivering the same list twice
                    // does not duplicate them.
                    arrayList.clear();
                    arrayList.addAll(list);
                    reviewsAdapter.notifyDataSetChanged();
                }
                // size is at least 1 here because an empty list took the other branch, so the
                // percentage divisions below never divide by zero.
                int size = list.size();
                Iterator it = list.iterator();
                int twoStar = 0;
                int threeStar = 0;
                int fourStar = 0;
                int fiveStar = 0;
                while (it.hasNext()) {
                    // Ratings are truncated to int, so 4.9 counts as 4. Any value that is not 1 to
                    // 4 after truncation, including 0, 5 and anything above 5, lands in the
                    // five-star bucket.
                    int rating = (int) ((Review) it.next()).getRating();
                    if (rating != 1) {
                        if (rating != 2) {
                            if (rating != 3) {
                                if (rating != 4) {
                                    fiveStar++;
                                } else {
                                    fourStar++;
                                }
                            } else {
                                threeStar++;
                            }
                        } else {
                            twoStar++;
                        }
                    } else {
                        oneStar++;
                    }
                }
                ReviewsSummaryBinding reviewsSummaryBinding3 = productReviewsActivity.binding;
                if (reviewsSummaryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Integer division rounds each percentage down. With 3 reviews of which 1 has one
                // star, that bar gets 33, and the five bars together can total less than 100.
                reviewsSummaryBinding3.oneStarProgress.setProgress((oneStar * 100) / size);
                reviewsSummaryBinding3.twoStarProgress.setProgress((twoStar * 100) / size);
                reviewsSummaryBinding3.threeStarProgress.setProgress((threeStar * 100) / size);
                reviewsSummaryBinding3.fourStarProgress.setProgress((fourStar * 100) / size);
                reviewsSummaryBinding3.fiveStarProgress.setProgress((fiveStar * 100) / size);
                // The labels next to the bars show the raw counts, not the percentages.
                reviewsSummaryBinding3.oneStarCount.setText(String.valueOf(oneStar));
                reviewsSummaryBinding3.twoStarCount.setText(String.valueOf(twoStar));
                reviewsSummaryBinding3.threeStarCount.setText(String.valueOf(threeStar));
                reviewsSummaryBinding3.fourStarCount.setText(String.valueOf(fourStar));
                reviewsSummaryBinding3.fiveStarCount.setText(String.valueOf(fiveStar));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
