/*
 * Lists progressive-promotion tiers as cards, each showing a quantity and a unit-price text.
 * onCreateViewHolder inflates the card layout and requires its four text views, and
 * onBindViewHolder fills one card from the items list by position. Each card's click listener is
 * built from this adapter and its tier; onItemClick is the public callback slot this class holds
 * for that purpose.
 */
package app.product.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProgressivePromoItemBinding;
import app.cart.ViewStateUtils;
import app.catalog.ActionClickListener2;
import app.product2.ProgressivePromoItem;
import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressivePromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public kotlin.jvm.functions.Function1<? super ProgressivePromoItem, kotlin.Unit> onItemClick;
    public final ArrayList<ProgressivePromoItem> items = new ArrayList<>();

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public final class ProgressivePromoViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int viewType = 0;
        public final ProgressivePromoItemBinding binding;

        public ProgressivePromoViewHolder(ProgressivePromoItemBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewStateUtils.inflate(parent, R.layout.item_view_progressive_promo_action, parent, false);
        // missingId is updated before each lookup, so if a view is absent the exception names the
        // first one not found. With all four present, the method returns before reaching the
        // throw.
        int missingId = R.id.tvProgressivePromoActionBuy;
        TextView buyText = (TextView) f6.a_2.F(inflate, R.id.tvProgressivePromoActionBuy);
        if (buyText != null) {
            missingId = R.id.tvProgressivePromoPrice;
            TextView priceText = (TextView) f6.a_2.F(inflate, R.id.tvProgressivePromoPrice);
            if (priceText != null) {
                missingId = R.id.tvProgressivePromoQuantityLabel;
                TextView quantityLabel = (TextView) f6.a_2.F(inflate, R.id.tvProgressivePromoQuantityLabel);
                if (quantityLabel != null) {
                    missingId = R.id.tvProgressivePromoQuantityLabelUnit;
                    TextView quantityUnitLabel = (TextView) f6.a_2.F(inflate, R.id.tvProgressivePromoQuantityLabelUnit);
                    if (quantityUnitLabel != null) {
                        return new ProgressivePromoViewHolder(new ProgressivePromoItemBinding((CardView) inflate, buyText, priceText, quantityLabel, quantityUnitLabel));
                    }
                }
            }
        }
        // A layout missing one of these views fails here, when the holder is created, rather than
        // at binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressivePromoViewHolder) {
            ProgressivePromoViewHolder progressivePromoViewHolder = (ProgressivePromoViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            ProgressivePromoItem progressivePromoItem = (ProgressivePromoItem) item;
            Integer quantity = progressivePromoItem.getQuantidade();
            // A tier with no quantity displays as 1: null gives "1 UNID." and 3 gives "3 UNID.".
            int intValue = quantity != null ? quantity.intValue() : 1;
            ProgressivePromoItemBinding progressivePromoItemBinding = progressivePromoViewHolder.binding;
            ((TextView) progressivePromoItemBinding.quantityText).setText(intValue + " UNID.");
            // The price text is shown exactly as the item supplies it; nothing here formats it.
            progressivePromoItemBinding.priceText.setText(progressivePromoItem.getPrecoUnitarioTexto());
            // The listener is replaced on every bind, so a recycled card clicks through to its
            // current tier; 4 is passed unchanged as the listener's first argument.
            progressivePromoViewHolder.itemView.setOnClickListener(new ActionClickListener2(4, this, progressivePromoItem));
        }
    }
}
