/*
 * Scroll listener that raises a RecyclerView's minimum height to the largest measured height seen
 * so far. It keeps that maximum in the view holder's maxMeasuredHeight field, so the list's
 * minimum only grows across scroll-state changes.
 */
package app.product.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MinHeightScrollListener extends RecyclerView.OnScrollListener {
    public final LinxRecommendationsAdapter.LinxBannerViewHolder holder;

    public MinHeightScrollListener(LinxRecommendationsAdapter.LinxBannerViewHolder recommendationsSection) {
        super();
        this.holder = recommendationsSection;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int measuredHeight = recyclerView.getMeasuredHeight();
        // A zero measurement is skipped so that it never replaces a recorded height.
        if (measuredHeight != 0) {
            LinxRecommendationsAdapter.LinxBannerViewHolder recommendationsSection = this.holder;
            // Example: the recorded max is 300 and the measurement is 280, so nothing changes; a
            // measurement of 420 makes both the max and the minimum height 420.
            if (recommendationsSection.maxMeasuredHeight < measuredHeight) {
                recommendationsSection.maxMeasuredHeight = measuredHeight;
                recyclerView.setMinimumHeight(measuredHeight);
            }
        }
    }
}
