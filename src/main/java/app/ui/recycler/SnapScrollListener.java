/*
 * Tells a DotSelectionCallback which adapter position the snap helper currently snaps to, and only
 * when that position changes. scrollState chooses when to check: 1 checks on every scroll callback
 * and 2 checks only when scrolling becomes idle. Any other value never dispatches. snapPosition
 * remembers the last reported value.
 */
package app.ui.recycler;

import app.cart.ViewStateUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final DotSelectionCallback listener;
    public final int scrollState;
    public int snapPosition;
    public final SnapHelper snapHelper;

    public SnapScrollListener(PagerSnapHelper snapHelper, int scrollState, DotSelectionCallback callback) {
        super();
        ViewStateUtils.checkNotZero("behavior", scrollState);
        this.snapHelper = snapHelper;
        this.scrollState = scrollState;
        this.listener = callback;
        // Starting at -1 means the first real snap position found counts as a change and is
        // reported.
        this.snapPosition = -1;
    }

    public final void dispatchSnapPosition(RecyclerView recyclerView) {
        // Stays -1 when there is no layout manager or no snap view; a change to -1 is reported
        // like any other.
        int position = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View view = this.snapHelper.findSnapView(layoutManager);
            if (view != null) {
                position = layoutManager.getPosition(view);
            }
        }
        if (this.snapPosition != position) {
            DotSelectionCallback dotSelectionCallback = this.listener;
            // Without a callback the position is still stored, so later changes are measured from
            // it.
            if (dotSelectionCallback != null) {
                dotSelectionCallback.onPositionSelected(position);
            }
            this.snapPosition = position;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A newState of 0 is RecyclerView's idle state, reached when a scroll or fling has
        // settled.
        if (this.scrollState == 2 && newState == 0) {
            dispatchSnapPosition(recyclerView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.scrollState == 1) {
            dispatchSnapPosition(recyclerView);
        }
    }
}
