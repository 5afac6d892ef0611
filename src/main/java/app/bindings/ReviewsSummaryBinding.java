/*
 * Carries fourteen views of the reviews screen, all set once by the constructor: four block views
 * typed as plain View, then a ProgressBar and a count TextView for each star level. Nothing here
 * finds the views or shows or hides them; the caller does both. The class is not declared final.
 */
package app.bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The rating summary of the product reviews screen (R.layout.product_review_list_activity): the
 * reviews and summary blocks, the empty state, and per star level its share bar and its count.
 */
public class ReviewsSummaryBinding {
    public final View reviewsLayout;
    public final View summaryLayout;
    public final View emptyIcon;
    public final View emptyMessage;
    public final ProgressBar oneStarProgress;
    public final ProgressBar twoStarProgress;
    public final ProgressBar threeStarProgress;
    public final ProgressBar fourStarProgress;
    public final ProgressBar fiveStarProgress;
    public final TextView oneStarCount;
    public final TextView twoStarCount;
    public final TextView threeStarCount;
    public final TextView fourStarCount;
    public final TextView fiveStarCount;

    /**
     * Arguments run from one to five stars for the bars, then from one to five stars for the
     * counts. The five of each kind share a type, so passing them out of order still compiles but
     * puts one level's share or count on another level's view.
     */
    public ReviewsSummaryBinding(View reviewsLayout, View summaryLayout, View emptyIcon, View emptyMessage,
                                 ProgressBar oneStarProgress, ProgressBar twoStarProgress, ProgressBar threeStarProgress,
                                 ProgressBar fourStarProgress, ProgressBar fiveStarProgress, TextView oneStarCount,
                                 TextView twoStarCount, TextView threeStarCount, TextView fourStarCount,
                                 TextView fiveStarCount) {
        this.reviewsLayout = reviewsLayout;
        this.summaryLayout = summaryLayout;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.oneStarProgress = oneStarProgress;
        this.twoStarProgress = twoStarProgress;
        this.threeStarProgress = threeStarProgress;
        this.fourStarProgress = fourStarProgress;
        this.fiveStarProgress = fiveStarProgress;
        this.oneStarCount = oneStarCount;
        this.twoStarCount = twoStarCount;
        this.threeStarCount = threeStarCount;
        this.fourStarCount = fourStarCount;
        this.fiveStarCount = fiveStarCount;
    }
}
