package app.bindings;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of one progressive promotion offer (R.layout.item_view_progressive_promo_action): its buy
 * action, its price and its quantity with the unit.
 */
public final class ProgressivePromoItemBinding {
    public final CardView root;
    public final TextView buyText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView quantityUnitText;

    public ProgressivePromoItemBinding(CardView root, TextView buyText, TextView priceText, TextView quantityText,
                                       TextView quantityUnitText) {
        this.root = root;
        this.buyText = buyText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.quantityUnitText = quantityUnitText;
    }
}
