/*
 * RecyclerView adapter that lists LeanCatalogSort options as single-text rows and marks the row at
 * selectedPosition as selected. replaceAll swaps the whole list and redraws every row. Each bind
 * gives the row a NavigationClickListener built with kind 1, this adapter and that row's sort,
 * while onItemClick holds the callback passed in at construction.
 */
package app.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.OptionRowBinding;
import app.catalog2.LeanCatalogSort;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<LeanCatalogSort, kotlin.Unit> onItemClick;
    public final ArrayList<LeanCatalogSort> items;
    /**
     * -1 means no row is selected, since adapter positions start at 0.
     */
    public int selectedPosition;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final OptionRowBinding binding;

        public ItemViewHolder(OptionRowBinding binding) {
            super((FrameLayout) binding.rootView);
            this.binding = binding;
        }

        public static final int viewType = 0;
    }

    public FilterAdapter(Function1<LeanCatalogSort, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
        items = new ArrayList<>();
        selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            LeanCatalogSort leanCatalogSort = (LeanCatalogSort) obj;
            // Compares against the holder's adapter position rather than the position argument.
            boolean isSelected = selectedPosition == itemViewHolder.getAdapterPosition();
            ((TextView) itemViewHolder.binding.label).setText(leanCatalogSort.getText());
            View view = itemViewHolder.itemView;
            view.setSelected(isSelected);
            // A new listener is attached on every bind, so a recycled row's click carries the sort
            // currently shown, not the one it held before.
            view.setOnClickListener(new app.cart.NavigationClickListener(1, FilterAdapter.this, leanCatalogSort));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int type) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        return new ItemViewHolder(OptionRowBinding.inflate(inflater, recyclerView));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Shows newItems in place of the current ones.
     */
    public final void replaceAll(java.util.List<LeanCatalogSort> newItems) {
        // Clear then addAll, followed by one full redraw; no per-item change animations are
        // dispatched.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
