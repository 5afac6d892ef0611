/*
 * Runs paging for a RecyclerView: on each scroll it finds the last visible position and compares
 * it with the item count. When the end is near, it calls onLoadMore with the next page number. The
 * loading flag blocks further requests until the item count grows, and a shrinking count resets
 * paging. Subclasses supply onLoadMore and call reset when a new data set begins.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Item count at the last load; growth past it marks the end of a pending load.
     */
    public int previousTotalItemCount;
    public int visibleThreshold;
    public int currentPage;
    /**
     * Starts true, so no load is requested until the first growth in item count is seen.
     */
    public boolean loading;
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids use this constructor and keep the
     * unscaled threshold of 2.
     */
    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.visibleThreshold = 2;
        this.currentPage = 1;
        this.loading = true;
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Returns the largest of the per-span last positions; an empty array gives 0.
     */
    private final int getLastVisibleItem(int[] positions) {
        int max = 0;
        for (int index = 0; index < positions.length; index++) {
            if (index == 0) {
                max = positions[index];
            } else if (positions[index] > max) {
                max = positions[index];
            }
        }
        return max;
    }

    public abstract void onLoadMore(int page, int totalItemCount);

    /**
     * After reset, the next onLoadMore receives page 1, while a freshly built listener's first
     * call receives page 2.
     */
    public final void reset() {
        this.currentPage = 0;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItem;
        RecyclerView.LayoutManager manager = this.layoutManager;
        int totalItemCount = manager.getItemCount();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisibleItem = getLastVisibleItem(lastPositions);
        } else if (manager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else {
            // Any other layout manager counts as last visible item 0.
            lastVisibleItem = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : 0;
        }
        // A smaller count means the list was replaced or cleared, so paging restarts; an empty
        // list also waits again for growth.
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = 0;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Growth while loading means the requested page has arrived, so requests are allowed
        // again.
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        // With threshold 2 and 20 items, last visible position 18 gives 20 > 20, which is false;
        // position 19 gives 21 > 20, which triggers the next page.
        if (!this.loading && lastVisibleItem + this.visibleThreshold > totalItemCount) {
            int nextPage = this.currentPage + 1;
            this.currentPage = nextPage;
            onLoadMore(nextPage, totalItemCount);
            this.loading = true;
        }
    }

    public EndlessScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.visibleThreshold = 2;
        this.currentPage = 1;
        this.loading = true;
        this.layoutManager = staggeredGridLayoutManager;
        // The threshold scales with the span count, for example 2 spans gives 4.
        this.visibleThreshold *= staggeredGridLayoutManager.getSpanCount();
    }
}
