/*
 * Lists sub-category names in a RecyclerView, one text row per entry of items, which callers
 * clear, refill and notify. Each row is inflated from categories_subcategories_item_view, and its
 * label is wrapped in a view holder. Binding sets the label and attaches a DelegatingClickListener
 * of kind 0. That listener either forwards the category to onItemClick or opens its deep link.
 */
package app.categories;

import app.bindings.ProgressItemBinding;
import app.cart.ViewStateUtils;
import app.category.LeanCategory;
import app.image.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<LeanCategory, Unit> onItemClick;
    public final ArrayList<LeanCategory> items;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View rootView = ViewStateUtils.inflateView(
                parent,
                R.layout.categories_subcategories_item_view,
                parent, false);


        // The label is the only required view; if the layout lacks it, the exception names its
        // resource.
        TextView label = (TextView) ViewUtils.findView(rootView, R.id.tvSubCategoryItem);
        if (label == null) {
            String message = "Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvSubCategoryItem));
            throw new NullPointerException(message);
        } else {
            // The root must be a LinearLayout or this cast fails.
            LinearLayout layout = (LinearLayout) rootView;
            return new SubCategoryViewHolder(new ProgressItemBinding(1, label, layout));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are skipped.
        if (holder instanceof SubCategoryViewHolder) {
            SubCategoryViewHolder subcategoryviewHolder = (SubCategoryViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            LeanCategory data = (LeanCategory) item;
            ((TextView) subcategoryviewHolder.binding.label).setText(data.getNome());
            View rootView = subcategoryviewHolder.itemView;
            // A fresh listener on each bind keeps the click tied to the item now at this position.
            rootView.setOnClickListener(new DelegatingClickListener(data, this, rootView, 0));
        }

    }

    /**
     * The cast is unchecked; the callback must accept a LeanCategory, or it fails when a row with
     * children is clicked.
     */
    public SubCategoryAdapter(Function1 onItemClick) {
        this.onItemClick = (Function1<LeanCategory, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ProgressItemBinding binding;

        public SubCategoryViewHolder(ProgressItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }

    }


}
