/*
 * Holds the views of one cart product row so the code that binds a row can reach them without
 * repeated lookups. The static inflate builds the row from its layout and finds each required
 * child by id in a fixed order. It either hands the found views to the first constructor or fails
 * on the first one that is absent. A second constructor fills the same fields from a differently
 * shaped layout. Both constructors end by calling aliases(), which copies most fields into a
 * second set of public names, so both sets point at the same view objects.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import com.willy.ratingbar.ScaleRatingBar;

import views.ViewUtils;

public final class CartItemHolder {
    public final LinearLayout rootView;

    /**
     * Declared as ImageView so it can hold either the ImageButton from the first constructor or a
     * plain ImageView from the second. The plus and remove buttons are widened the same way.
     */
    public final ImageView quantityMinusButton;

    public final ImageView quantityPlusButton;

    public final ImageView removeButton;

    public final ImageView redeTvPlusStamp;

    public final ImageView telesenaStamp;

    public final ImageView productImage;

    public final ImageView freeShippingStamp;

    public final LinearLayout actionsLayout;

    public final TextView kitCounter;

    public final TextView liveloIndicator;

    public final TextView discount;

    public final TextView name;

    public final TextView oldPrice;

    public final TextView oldPriceAlt;

    public final TextView price;

    public final TextView priceNowAlt;

    /**
     * Typed as View because the first constructor passes a TextView and the second an ImageView,
     * so callers must cast before using text methods. profitPriceAlt, promoWarning and quantity
     * below are widened the same way, and quantity takes a ScaleRatingBar in the second
     * constructor.
     */
    public final View priceTotal;

    public final View profitPriceAlt;

    public final View promoWarning;

    public final View quantity;

    /**
     * A ViewGroup so it accepts both the LinearLayout of the first constructor and the
     * RelativeLayout of the second.
     */
    public final ViewGroup viewCartItemKit;

    /**
     * Stores the views found by inflate in the fields of the same names, and the ImageButtons
     * widen to ImageView. aliases() must run after every field is set because it reads them;
     * calling it earlier would copy nulls into the alias names.
     */
    public CartItemHolder(LinearLayout rootView, ImageButton quantityMinusButton, ImageButton quantityPlusButton, ImageButton removeButton, ImageView redeTvPlusStamp, ImageView telesenaStamp, ImageView productImage, ImageView freeShippingStamp, LinearLayout actionsLayout, TextView kitCounter, TextView liveloIndicator, TextView discount, TextView name, TextView oldPrice, TextView oldPriceAlt, TextView price, TextView priceNowAlt, TextView priceTotal, TextView profitPriceAlt, TextView promoWarning, TextView quantity, LinearLayout viewCartItemKit) {
        this.rootView = rootView;
        this.quantityMinusButton = quantityMinusButton;
        this.quantityPlusButton = quantityPlusButton;
        this.removeButton = removeButton;
        this.redeTvPlusStamp = redeTvPlusStamp;
        this.telesenaStamp = telesenaStamp;
        this.productImage = productImage;
        this.freeShippingStamp = freeShippingStamp;
        this.actionsLayout = actionsLayout;
        this.kitCounter = kitCounter;
        this.liveloIndicator = liveloIndicator;
        this.discount = discount;
        this.name = name;
        this.oldPrice = oldPrice;
        this.oldPriceAlt = oldPriceAlt;
        this.price = price;
        this.priceNowAlt = priceNowAlt;
        this.priceTotal = priceTotal;
        this.profitPriceAlt = profitPriceAlt;
        this.promoWarning = promoWarning;
        this.quantity = quantity;
        this.viewCartItemKit = viewCartItemKit;
        aliases();
    }


    /**
     * Inflates the row without attaching it to parent, so the caller adds it later, while parent
     * is still used to build the root's layout params. The 21 children are looked up and checked
     * in turn. If all are found, the root is cast to LinearLayout and the holder is built. A root
     * or child of an unexpected type throws ClassCastException rather than the null error below.
     */
    public static CartItemHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.cart_view_item_product, parent, false);

        // Each lookup records its id so that a missing view can be reported by name.
        int id;

        // Leaving this block by break skips the return, so the error path runs only after a failed
        // lookup, with id still naming that view. Example: if ibtCartItemProductRemove is absent,
        // the first two checks pass, id is set to the remove button's id, the third check breaks,
        // and the message names that id.
        missingId : {
            id = R.id.ibtCartItemProductQuantityMinus;
            ImageButton quantityMinusButton = (ImageButton) ViewUtils.findChildViewById(rootView, id);

            if (quantityMinusButton == null) break missingId;

            id = R.id.ibtCartItemProductQuantityPlus;
            ImageButton quantityPlusButton = (ImageButton) ViewUtils.findChildViewById(rootView, id);

            if (quantityPlusButton == null) break missingId;

            id = R.id.ibtCartItemProductRemove;
            ImageButton ibtCartItemProductRemove = (ImageButton) ViewUtils.findChildViewById(rootView, id);

            if (ibtCartItemProductRemove == null) break missingId;

            id = R.id.isCartItemProductStampRedeTvPlus;
            ImageView redeTvPlusStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (redeTvPlusStamp == null) break missingId;

            id = R.id.isCartItemProductStampTelesena;
            ImageView telesenaStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (telesenaStamp == null) break missingId;

            id = R.id.ivCartItemProductImage;
            ImageView productImage = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (productImage == null) break missingId;

            id = R.id.ivCartItemProductStampFreeShipping;
            ImageView freeShippingStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (freeShippingStamp == null) break missingId;

            id = R.id.layoutCartItemProductActions;
            LinearLayout actionsLayout = (LinearLayout) ViewUtils.findChildViewById(rootView, id);

            if (actionsLayout == null) break missingId;

            id = R.id.tvCartItemKitCounter;
            TextView kitCounter = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (kitCounter == null) break missingId;

            id = R.id.tvCartItemLiveloIndicator;
            TextView tvCartItemLiveloIndicator = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (tvCartItemLiveloIndicator == null) break missingId;

            id = R.id.tvCartItemProductDiscount;
            TextView discount = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (discount == null) break missingId;

            id = R.id.tvCartItemProductName;
            TextView name = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (name == null) break missingId;

            id = R.id.tvCartItemProductOldPrice;
            TextView oldPrice = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (oldPrice == null) break missingId;

            id = R.id.tvCartItemProductOldPriceSidney;
            TextView oldPriceAlt = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (oldPriceAlt == null) break missingId;

            id = R.id.tvCartItemProductPrice;
            TextView price = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (price == null) break missingId;

            id = R.id.tvCartItemProductPriceNowSidney;
            TextView priceNowAlt = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (priceNowAlt == null) break missingId;

            id = R.id.tvCartItemProductPriceTotal;
            TextView priceTotal = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (priceTotal == null) break missingId;

            id = R.id.tvCartItemProductProfitPriceSidney;
            TextView profitPriceAlt = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (profitPriceAlt == null) break missingId;

            id = R.id.tvCartItemProductPromoWarning;
            TextView promoWarning = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (promoWarning == null) break missingId;

            id = R.id.tvCartItemProductQuantity;
            TextView quantity = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (quantity == null) break missingId;

            id = R.id.viewCartItemKit;
            LinearLayout viewCartItemKit = (LinearLayout) ViewUtils.findChildViewById(rootView, id);

            if (viewCartItemKit == null) break missingId;

            // The root is cast here because inflate returns a plain View. Arguments must follow
            // the first constructor's order, where the remove button is fourth and the livelo
            // indicator eleventh; many neighbours share a type, so a swap compiles but binds the
            // wrong view.
            return new CartItemHolder((LinearLayout) rootView, quantityMinusButton, quantityPlusButton, ibtCartItemProductRemove, redeTvPlusStamp, telesenaStamp, productImage, freeShippingStamp, actionsLayout, kitCounter, tvCartItemLiveloIndicator, discount, name, oldPrice, oldPriceAlt, price, priceNowAlt, priceTotal, profitPriceAlt, promoWarning, quantity, viewCartItemKit);
        }

        // getResourceName turns the numeric id into its package:type/name string for the message,
        // and it throws Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);

        // A layout that lacks a required child fails here at inflation instead of later, when a
        // field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // Fills the same fields for a layout with a RelativeLayout root and a rating bar.
    public CartItemHolder(RelativeLayout viewCartItemKit, ImageView redeTvPlusStamp, ImageView telesenaStamp, ImageView productImage, ImageView freeShippingStamp, ImageView quantityMinusButton, ImageView quantityPlusButton, ImageView removeButton, ImageView priceTotal, ImageView profitPriceAlt, ImageView promoWarning, LinearLayout rootView, LinearLayout actionsLayout, ScaleRatingBar quantity, TextView kitCounter, TextView liveloIndicator, TextView discount, TextView name, TextView oldPrice, TextView oldPriceAlt, TextView price, TextView priceNowAlt) {
        // Each argument goes to the field of the same name, so the alias names see this layout's
        // views exactly as they see the first constructor's; for example,
        // tvCartItemProductQuantity becomes the rating bar passed as quantity.
        this.viewCartItemKit = viewCartItemKit;
        this.redeTvPlusStamp = redeTvPlusStamp;
        this.telesenaStamp = telesenaStamp;
        this.productImage = productImage;
        this.freeShippingStamp = freeShippingStamp;
        this.quantityMinusButton = quantityMinusButton;
        this.quantityPlusButton = quantityPlusButton;
        this.removeButton = removeButton;
        this.priceTotal = priceTotal;
        this.profitPriceAlt = profitPriceAlt;
        this.promoWarning = promoWarning;
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.quantity = quantity;
        this.kitCounter = kitCounter;
        this.liveloIndicator = liveloIndicator;
        this.discount = discount;
        this.name = name;
        this.oldPrice = oldPrice;
        this.oldPriceAlt = oldPriceAlt;
        this.price = price;
        this.priceNowAlt = priceNowAlt;
        aliases();
    }

    // The cart row's names for the same views (CartItemAdapter and its listeners).
    public View root;
    /**
     * These are plain mutable fields, so assigning a new view to one changes only that alias and
     * never the final field it was copied from. actionsLayout and priceTotal have no alias here.
     */
    public ImageView ivCartItemProduct, ivCartItemProductStampFreeShipping;
    public ImageView isCartItemProductStampRedeTvPlus, isCartItemProductStampTelesena;
    public ImageView btnCartItemProductRemove, btnCartItemProductDecrease, btnCartItemProductIncrease;
    public TextView tvCartItemProductName, tvCartItemProductPrice, tvCartItemProductOldPrice;
    public TextView tvCartItemProductCustomerPrice, tvCartItemProductConsultantPrice;
    public TextView tvCartItemProductLiveloPoints, tvCartItemProductDiscount, tvCartItemProductKitCount;
    public View tvCartItemProductQuantity, tvCartItemProductCommission, tvCartItemProductPromotion;
    public ViewGroup layoutCartItemProductKit;

    /**
     * Copies the final fields into the alias names one by one, so a new field gets no alias until
     * a line is added here. Each alias type must accept its field's type, which is why
     * tvCartItemProductQuantity is a View: it holds either a TextView or a rating bar.
     */
    private void aliases() {
        root = rootView;
        ivCartItemProduct = productImage;
        ivCartItemProductStampFreeShipping = freeShippingStamp;
        isCartItemProductStampRedeTvPlus = redeTvPlusStamp;
        isCartItemProductStampTelesena = telesenaStamp;
        btnCartItemProductRemove = removeButton;
        btnCartItemProductDecrease = quantityMinusButton;
        btnCartItemProductIncrease = quantityPlusButton;
        tvCartItemProductName = name;
        tvCartItemProductPrice = price;
        tvCartItemProductOldPrice = oldPrice;
        // The partner brand's three price lines: customer, consultant and commission.
        tvCartItemProductCustomerPrice = oldPriceAlt;
        tvCartItemProductConsultantPrice = priceNowAlt;
        tvCartItemProductCommission = profitPriceAlt;
        tvCartItemProductLiveloPoints = liveloIndicator;
        tvCartItemProductDiscount = discount;
        tvCartItemProductKitCount = kitCounter;
        tvCartItemProductQuantity = quantity;
        tvCartItemProductPromotion = promoWarning;
        layoutCartItemProductKit = viewCartItemKit;
    }
}
