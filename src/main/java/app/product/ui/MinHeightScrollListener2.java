/*
 * Raises a RecyclerView's minimum height to the tallest measured height seen so far, storing that
 * peak in the shared ProductBannerAdapter.ViewHolder so it carries over between scroll events.
 */
package app.product.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MinHeightScrollListener2 extends RecyclerView.OnScrollListener {
    public final ProductBannerAdapter.ViewHolder holder;

    public MinHeightScrollListener2(ProductBannerAdapter.ViewHolder sectionViewHolder) {
        this.holder = sectionViewHolder;
    }

    // Keeps the list from shrinking below the tallest height measured so far
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int measuredHeight = recyclerView.getMeasuredHeight();
        if (measuredHeight == 0) {
            return;
        }
        ProductBannerAdapter.ViewHolder sectionViewHolder = this.holder;
        // The height only grows: with minHeight 300, a measurement of 250 does nothing, while 420
        // sets both the field and the view's minimum to 420.
        if (sectionViewHolder.minHeight < measuredHeight) {
            sectionViewHolder.minHeight = measuredHeight;
            recyclerView.setMinimumHeight(measuredHeight);
        }
    }
}
