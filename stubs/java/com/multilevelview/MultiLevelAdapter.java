package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Stand-in for com.multilevelview's adapter (not served by Maven Central): the rows are the
 * visible items of the tree, in order; MultiLevelRecyclerView inserts and removes children.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecyclerViewItem> recyclerViewItems;

    @SuppressWarnings("unchecked")
    public MultiLevelAdapter(List<? extends RecyclerViewItem> recyclerViewItems) {
        this.recyclerViewItems = (List<RecyclerViewItem>) recyclerViewItems;
    }

    public List<RecyclerViewItem> getRecyclerViewItems() {
        return recyclerViewItems;
    }

    @SuppressWarnings("unchecked")
    public void setRecyclerViewItems(List<? extends RecyclerViewItem> recyclerViewItems) {
        this.recyclerViewItems = (List<RecyclerViewItem>) recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return recyclerViewItems.size();
    }
}
