package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Stand-in for com.multilevelview's MultiLevelRecyclerView (not served by Maven Central): a list
 * of tree items whose children are inserted below their parent when it is expanded and removed,
 * with all their expanded descendants, when it is collapsed. With accordion on, expanding an item
 * collapses the other expanded items of its level.
 */
public class MultiLevelRecyclerView extends RecyclerView {
    private boolean accordion;
    private boolean toggleItemOnClick = true;

    public MultiLevelRecyclerView(Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAccordion(boolean accordion) {
        this.accordion = accordion;
    }

    public void setToggleItemOnClick(boolean toggleItemOnClick) {
        this.toggleItemOnClick = toggleItemOnClick;
    }

    public boolean isToggleItemOnClick() {
        return toggleItemOnClick;
    }

    /** Expands the item at position, or collapses it when it is expanded. */
    public void toggleItemsGroup(int position) {
        if (!(getAdapter() instanceof MultiLevelAdapter) || position < 0) {
            return;
        }
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        List<RecyclerViewItem> items = adapter.getRecyclerViewItems();
        if (position >= items.size()) {
            return;
        }
        RecyclerViewItem item = items.get(position);
        if (item.isExpanded()) {
            collapse(adapter, items, position);
        } else {
            if (accordion) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    RecyclerViewItem other = items.get(i);
                    if (other != item && other.isExpanded() && other.getLevel() == item.getLevel()) {
                        collapse(adapter, items, i);
                    }
                }
                position = items.indexOf(item);
            }
            List<RecyclerViewItem> children = item.getChildren();
            items.addAll(position + 1, children);
            item.setExpanded(true);
            adapter.notifyItemChanged(position);
            adapter.notifyItemRangeInserted(position + 1, children.size());
        }
    }

    private void collapse(MultiLevelAdapter adapter, List<RecyclerViewItem> items, int position) {
        RecyclerViewItem item = items.get(position);
        int end = position + 1;
        while (end < items.size() && items.get(end).getLevel() > item.getLevel()) {
            items.get(end).setExpanded(false);
            end++;
        }
        items.subList(position + 1, end).clear();
        item.setExpanded(false);
        adapter.notifyItemChanged(position);
        adapter.notifyItemRangeRemoved(position + 1, end - position - 1);
    }
}
