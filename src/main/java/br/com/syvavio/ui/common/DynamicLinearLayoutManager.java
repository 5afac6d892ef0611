/*
 * A LinearLayoutManager whose a0 reads the parent's width and height specs and, when z() is
 * positive, measures the first adapter item with one axis left unspecified. Otherwise it passes
 * only the exactly specified sizes on. measureChildWithMargins fetches position 0 from the
 * recycler, checks its ViewHolder and offset position, settles the item's layout params and
 * measures the view against the given specs.
 */
package br.com.syvavio.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.d2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DynamicLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void a0(RecyclerView.Recycler recycler, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        if (z() > 0 && z() > 0) {
            // When p is 0, the item gets an unspecified width and the parent's height spec;
            // otherwise it gets the parent's width spec and an unspecified height.
            if (p == 0) {
                measureChildWithMargins(recycler, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightSpec);
                throw null;
            }
            measureChildWithMargins(recycler, widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            throw null;
        }
        // Each axis reports its spec size only in EXACTLY mode and 0 otherwise: width EXACTLY 300
        // with height AT_MOST 500 gives 300 and 0.
        RecyclerView.e(widthMode != View.MeasureSpec.EXACTLY ? 0 : widthSize,
                heightMode != View.MeasureSpec.EXACTLY ? 0 : heightSize, b);
    }

    public final void measureChildWithMargins(RecyclerView.Recycler recycler, int widthSpec, int heightSpec) {
        // Position 0 is hard-coded, so only the first adapter item is measured.
        View child = recycler.getViewForPosition(0);
        RecyclerView.ViewHolder holder = RecyclerView.J(child);
        RecyclerView recyclerView = recycler.this$0;
        if (holder == null) {
            throw new IllegalArgumentException(d2_2.f(recyclerView,
                    new StringBuilder("The view does not have a ViewHolder. You cannot pass arbitrary views to this method, they should be created by the Adapter")));
        }
        int offsetPosition = recyclerView.z.f(0, 0);
        // The offset position must lie from 0 up to but not including recyclerView.H.a();
        // otherwise an IndexOutOfBoundsException carries the position and state text.
        if (offsetPosition < 0 || offsetPosition >= recyclerView.H.a()) {
            throw new IndexOutOfBoundsException(d2_2.i("Inconsistency detected. Invalid item position 0(offset:", offsetPosition,
                    ").state:").append(recyclerView.C0.b()).append(recyclerView.y()).toString());
        }
        recycler.j(holder, offsetPosition, 0, Long.MAX_VALUE);
        View itemView = holder.itemView;
        ViewGroup.LayoutParams itemLayoutParams = itemView.getLayoutParams();
        RecyclerView.LayoutParams layoutParams;
        // The item view gets default params when it has none, converted ones when
        // checkLayoutParams rejects its own, or keeps its own otherwise.
        if (itemLayoutParams == null) {
            layoutParams = (RecyclerView.LayoutParams) recyclerView.generateDefaultLayoutParams();
            itemView.setLayoutParams(layoutParams);
        } else if (!recyclerView.checkLayoutParams(itemLayoutParams)) {
            layoutParams = (RecyclerView.LayoutParams) recyclerView.generateLayoutParams(itemLayoutParams);
            itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams = (RecyclerView.LayoutParams) itemLayoutParams;
        }
        layoutParams.c = true;
        layoutParams.a = holder;
        layoutParams.d = itemView.getParent() == null;

        ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int horizontalPadding = B();
        // getChildMeasureSpec subtracts the summed C() and B() from the width spec and A() and D()
        // from the height spec, then applies the child's width and height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, C() + horizontalPadding, childLayoutParams.width);
        int verticalPadding = D();
        child.measure(childWidthSpec, ViewGroup.getChildMeasureSpec(heightSpec, A() + verticalPadding, childLayoutParams.height));
        child.getMeasuredWidth();
        throw null;
    }
}
