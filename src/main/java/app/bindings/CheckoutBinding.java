/*
 * Holds the checkout screen's views in final fields that the constructor sets once. Several views
 * go into two fields each, so summary code and screen code can use their own names while working
 * on the same objects. The constructor's parameter names differ from the field names, so its body
 * is the only place that ties the two together.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of checkout_activity. The screen, its summary observers and the proceed action name some
 * views differently, so those views sit under each name: the selected address (tvUserAddress*),
 * the summary rows (checkout*Price, textPurchase*) and the lucky roulette card (luckyRouletteView).
 */
public final class CheckoutBinding {
    public final ConstraintLayout root;
    public final MaterialButton proceedButton;
    public final MaterialCardView luckyRouletteCard;
    public final MaterialCardView luckyRouletteView;
    public final Toolbar toolbar;
    public final ImageButton tvUserAddressChange;
    public final LinearLayout discountCouponDiscount;
    public final LinearLayout useClubBalance;
    public final RecyclerView shippingMethods;
    public final TextView tvUserAddressRemove;
    public final TextView tvUserAddressNeighborhood;
    public final TextView tvUserAddress;
    public final TextView checkoutCouponDiscountPrice;
    public final TextView textPurchaseRebate;
    public final TextView textPurchaseStimative;
    public final TextView checkoutShippingPrice;
    public final TextView textPurchaseFreight;
    public final TextView checkoutUserClubBalance;
    public final TextView textPurchaseClubDiscount;
    public final TextView checkoutSubtotalPrice;
    public final TextView textPurchaseSubtotal;
    public final TextView checkoutTotalPrice;
    public final TextView textPurchaseTotal;

    /**
     * Arguments are positional. The nine TextView parameters in a row share one type, so passing
     * them in another order compiles and silently binds, for example, the total text to the
     * subtotal fields.
     */
    public CheckoutBinding(ConstraintLayout root, MaterialButton proceedButton, MaterialCardView luckyRouletteCard,
                           Toolbar toolbar, ImageButton editAddressButton, LinearLayout discountLayout,
                           LinearLayout clubLayout, RecyclerView shippingMethods, TextView changeAddressText,
                           TextView addressDescriptionText, TextView addressTitleText, TextView discountPriceText,
                           TextView shippingEstimateText, TextView shippingPriceText, TextView clubText,
                           TextView subtotalText, TextView totalText) {
        this.root = root;
        this.proceedButton = proceedButton;
        this.luckyRouletteCard = luckyRouletteCard;
        this.luckyRouletteView = luckyRouletteCard;
        this.toolbar = toolbar;
        // The address fields take differently named arguments. The edit button goes into
        // tvUserAddressChange, the change-address text into tvUserAddressRemove, the description
        // into tvUserAddressNeighborhood and the title into tvUserAddress.
        this.tvUserAddressChange = editAddressButton;
        this.discountCouponDiscount = discountLayout;
        this.useClubBalance = clubLayout;
        this.shippingMethods = shippingMethods;
        this.tvUserAddressRemove = changeAddressText;
        this.tvUserAddressNeighborhood = addressDescriptionText;
        this.tvUserAddress = addressTitleText;
        // Each summary price is stored twice, once as checkout*Price and once as textPurchase*.
        // The shipping estimate has only the textPurchaseStimative name, and the club text is both
        // checkoutUserClubBalance and textPurchaseClubDiscount.
        this.checkoutCouponDiscountPrice = discountPriceText;
        this.textPurchaseRebate = discountPriceText;
        this.textPurchaseStimative = shippingEstimateText;
        this.checkoutShippingPrice = shippingPriceText;
        this.textPurchaseFreight = shippingPriceText;
        this.checkoutUserClubBalance = clubText;
        this.textPurchaseClubDiscount = clubText;
        this.checkoutSubtotalPrice = subtotalText;
        this.textPurchaseSubtotal = subtotalText;
        this.checkoutTotalPrice = totalText;
        this.textPurchaseTotal = totalText;
    }
}
