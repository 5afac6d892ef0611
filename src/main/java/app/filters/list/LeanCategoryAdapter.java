/*
 * RecyclerView adapter that shows lean categories as rows with a name and a count, and marks the
 * row whose position equals selectedIndex as selected. Its items list and selectedIndex are public
 * and mutable. The list and selection observers in this package replace items in place or set
 * selectedIndex. They then call notifyDataSetChanged, so every visible row is bound again.
 */
package app.filters.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.SessionStateUpdater;

import app.cart.ViewStateUtils;

import app.category.LeanCategory;

import app.catalog.ActionClickListener2;

import app.views.ViewUtils;

import br.com.syvavio.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LeanCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<LeanCategory, Unit> onItemSelected;
    public final ArrayList<LeanCategory> items;
    /**
     * Position of the highlighted row. The constructor sets it to -1, which matches no adapter
     * position, so no row is highlighted. indexOf also gives -1 for a category that is not in
     * items.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof LeanCategoryAdapter.ViewHolder) {

            LeanCategoryAdapter.ViewHolder viewHolder = (LeanCategoryAdapter.ViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            LeanCategory category = (LeanCategory) item;

            // The row text is the name followed by the count in parentheses; for example, a
            // category named Shoes with count 12 shows "Shoes (12)".
            int selectedIndex = this.selectedIndex;

            ((TextView) viewHolder.binding.extra).setText(category.getNome() + " (" + category.getContador() + ")");
            View itemView = viewHolder.itemView;
            // Selection is set again on every bind, so a recycled row never keeps the highlight of
            // the category it showed before.
            itemView.setSelected(selectedIndex == viewHolder.getAdapterPosition());
            itemView.setOnClickListener(new ActionClickListener2(3, LeanCategoryAdapter
                    .this, category));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewStateUtils.inflateView(parent,
                R.layout.filters_lean_category_item_view,
                parent,
                false);

        TextView tvTitle = (TextView) ViewUtils.findView(itemView, R.id.tvLeanFilterItemCategory);
        // A layout without the title view fails here, with the resource name in the message,
        // rather than later at bind time.
        if (tvTitle == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.tvLeanFilterItemCategory));

        LinearLayout root = (LinearLayout) itemView;
        SessionStateUpdater binding = new SessionStateUpdater(1, root, tvTitle);
        return new LeanCategoryAdapter.ViewHolder(binding);

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public LeanCategoryAdapter(LeanCategoryClickListener onItemSelected) {
        super();
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
        this.selectedIndex = -1;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SessionStateUpdater binding;
        public static final int viewType = 0;

        public ViewHolder(SessionStateUpdater binding) {
            // The item view is the binding's source cast to LinearLayout, the same root that
            // onCreateViewHolder wrapped.
            super((LinearLayout) binding.source);
            this.binding = binding;
        }
    }
}
