/*
 * Sets horizontal offsets around RecyclerView items from three fixed fields. With includeEdge
 * false and firstItemOnly true, only adapter position 0 gets a left offset of 82 pixels, and every
 * other item keeps zero offsets. The later branches run only if those flags change: includeEdge
 * sets just the right offset, and otherwise the first item gets 164 on the left, the others 82,
 * and all get 82 on the right.
 */
package app.ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final float spacing = 82.0f;
    public final boolean includeEdge = false;
    public final boolean firstItemOnly = true;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The base call resets every side to 0, so sides not set below stay 0.
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view with no adapter position gets -1 here and is never treated as the first item.
        int position = recyclerView.getChildAdapterPosition(view);
        if (this.includeEdge) {
            rect.right = (int) this.spacing;
            return;
        }
        if (this.firstItemOnly) {
            if (position == 0) {
                rect.left = (int) (this.spacing);
                return;
            }
            return;
        }
        if (position == 0) {
            // The cast binds before the multiply, so this is 82 * 2 = 164.
            rect.left = (int) this.spacing * 2;
        } else {
            rect.left = (int) this.spacing;
        }
        rect.right = (int) this.spacing;
    }
}
