/*
 * Shows a list of CatalogSort options as rows and reports a tapped option to the onItemSelected
 * callback given at construction. replaceAll swaps in a new list and redraws every row. Each bind
 * sets the row's label, sets its selected state by comparing selectedPosition with the row
 * position, and attaches an ActionClickListener2 of kind 0 that calls back with that row's sort.
 */
package app.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.OptionRowBinding;

import catalog.model.CatalogSort;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CatalogSort> items;
    public final Function1<CatalogSort, Unit> onItemSelected;
    /**
     * Starts at -1, which matches no bound row, so no option starts selected; replaceAll leaves it
     * as it is.
     */
    public int selectedPosition;

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionRowBinding binding;

        public OptionViewHolder(OptionRowBinding optionRowBinding) {
            super((FrameLayout) optionRowBinding.rootView);
            this.binding = optionRowBinding;
        }
    }

    public OptionAdapter(Function1<CatalogSort, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OptionViewHolder) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            CatalogSort catalogSort = (CatalogSort) obj;
            // Compared with the holder's adapter position rather than the bind index i.
            boolean selected = this.selectedPosition == optionViewHolder.getAdapterPosition();
            ((TextView) optionViewHolder.binding.label).setText(catalogSort.getLabel());
            View view = optionViewHolder.itemView;
            view.setSelected(selected);
            // A fresh listener is set on every bind, so a recycled row reports the sort it now
            // shows.
            view.setOnClickListener(new ActionClickListener2(0, this, catalogSort));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Every row uses this one layout, whatever the viewType argument.
        return new OptionViewHolder(OptionRowBinding.inflate(inflater, recyclerView));
    }

    /**
     * Shows newItems in place of the current ones.
     */
    public final void replaceAll(java.util.List<CatalogSort> newItems) {
        // The old items are cleared first, so a null newItems throws from addAll after they are
        // already gone.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
