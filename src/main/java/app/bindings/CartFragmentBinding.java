/*
 * Holds the cart screen's views in final fields that the constructor sets once. It takes each view
 * by position, then points a second, and for some views a third, set of fields at the same
 * objects. Every alias is a reference, not a copy, so hiding, enabling or setting text through one
 * name changes what every other name shows. Nothing keeps the sets in step once the object is
 * built, so a view given to one set must also be assigned to its alias in the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of cart_fragment. CartFragment builds it; the cart's listeners and observers read the
 * same views under a second set of names, kept below as aliases of the first.
 */
public final class CartFragmentBinding {
    /**
     * The first block mirrors the constructor parameters one for one and in the same order, which
     * is the order the constructor expects its arguments.
     */
    public final FrameLayout root;
    public final MaterialButton proceedButton;
    public final MaterialButton applyCouponButton;
    public final MaterialButton applyShippingButton;
    public final MaterialButton emptyCartSeeOffersButton;
    public final MaterialButton removeCouponButton;
    public final MaterialButton clubApplyButton;
    public final MaterialCardView freeShippingInfoCard;
    public final MaterialCardView redeTvPlusInfoCard;
    public final MaterialCardView telesenaInfoCard;
    public final EditText couponInput;
    public final EditText zipCodeInput;
    public final ImageButton liveloAgreementButton;
    public final FrameLayout icmsWarningLayout;
    public final FrameLayout partnerShippingWarningLayout;
    public final LinearLayout summaryDiscountLayout;
    public final LinearLayout summaryClubLayout;
    public final FrameLayout premioWarningLayout;
    public final RelativeLayout emptyCartLayout;
    public final LinearLayout giftContentLayout;
    public final RelativeLayout clubHeaderLayout;
    public final LinearLayout liveloAgreementLayout;
    public final NestedScrollView contentScrollView;
    /**
     * The three lists, the see-offers button and the coupon and shipping labels have no alias and
     * are reached only by these names.
     */
    public final RecyclerView giftProductsList;
    public final RecyclerView cartProductsList;
    public final RecyclerView emptyCartOffersList;
    public final TextView freeShippingInfoText;
    public final TextView partnerFreeShippingInfoText;
    public final TextView totalQuantityText;
    public final TextView totalWeightText;
    public final TextView icmsWarningText;
    public final TextView couponLabel;
    public final TextView shippingCalcLabel;
    public final TextView redeTvPlusInfoText;
    public final TextView discountPriceText;
    public final TextView shippingEstimateText;
    public final TextView shippingPriceText;
    public final TextView clubSummaryText;
    public final TextView subtotalPriceText;
    public final TextView totalPriceText;
    public final TextView telesenaInfoText;
    public final TextView premioInfoText;
    public final TextView clubAmountText;
    public final TextView clubRegisterText;
    public final TextView minimumToOrderLabel;
    public final TextView remainingToOrderLabel;
    public final View emptyFreeShippingInfoView;
    public final View liveloDivider;

    // The listeners' names: the apply buttons are selected while their field holds a valid value.
    public final MaterialButton couponToggle, actionButton, selectAllToggle, statusView;
    public final MaterialButton btnCartFinishOrder, btnCartAction, checkoutButton, btnCartUseClubDiscount;
    public final EditText etCartCoupon, inputField;
    public final ImageButton btnCartLiveloPoints;

    // The cart summary's names (CartSummaryUpdater, CartTotalsHandler).
    public final MaterialCardView cvCartFreeShippingInfo, layoutCartRedeTvPlus, layoutCartTelesena;
    public final View layoutCartContent, layoutCartEmpty, layoutCartGifts, layoutCartClub, layoutCartLivelo;
    public final View layoutCartCouponInput, layoutCartCouponApplied, layoutCartCouponDiscount;
    public final View viewCartEmptyFreeShippingInfo, viewCartLiveloDivider;
    public final FrameLayout layoutCartWarning, layoutCartShippingWarning, layoutCartUltraPremioWarning;
    public final LinearLayout layoutCartSummaryClub;
    public final TextView tvCartCouponCode, tvCartCouponDiscount, tvCartFreeShippingInfo, tvCartHeaderCount;
    public final TextView tvCartHeaderWeight, tvCartMinimumToOrderLabel, tvCartRemainingToOrderLabel;
    public final TextView tvCartRedeTvPlus, tvCartShipping, tvCartShippingWarning, tvCartSubtotal, tvCartTotal;
    public final TextView tvCartSummaryClubDiscount, tvCartSummaryClubLink, tvCartSummaryClubTitle;
    public final TextView tvCartTelesena, tvCartUltraPremioWarning, tvCartWarning;
    /**
     * shippingValue and totalWithShipping are a third name for the shipping price and total texts,
     * while deliveryTime is the only alias of the shipping estimate text.
     */
    public final TextView deliveryTime, shippingValue, totalWithShipping;

    /**
     * Takes forty-eight views in a fixed order. Twenty TextView parameters run in a row, so
     * passing two of them in swapped order compiles and silently binds, for example, the subtotal
     * text to the total fields.
     */
    public CartFragmentBinding(FrameLayout root, MaterialButton proceedButton, MaterialButton applyCouponButton,
                               MaterialButton applyShippingButton, MaterialButton emptyCartSeeOffersButton,
                               MaterialButton removeCouponButton, MaterialButton clubApplyButton,
                               MaterialCardView freeShippingInfoCard, MaterialCardView redeTvPlusInfoCard,
                               MaterialCardView telesenaInfoCard, EditText couponInput, EditText zipCodeInput,
                               ImageButton liveloAgreementButton, FrameLayout icmsWarningLayout,
                               FrameLayout partnerShippingWarningLayout, LinearLayout summaryDiscountLayout,
                               LinearLayout summaryClubLayout, FrameLayout premioWarningLayout,
                               RelativeLayout emptyCartLayout, LinearLayout giftContentLayout,
                               RelativeLayout clubHeaderLayout, LinearLayout liveloAgreementLayout,
                               NestedScrollView contentScrollView, RecyclerView giftProductsList,
                               RecyclerView cartProductsList, RecyclerView emptyCartOffersList,
                               TextView freeShippingInfoText, TextView partnerFreeShippingInfoText,
                               TextView totalQuantityText, TextView totalWeightText, TextView icmsWarningText,
                               TextView couponLabel, TextView shippingCalcLabel, TextView redeTvPlusInfoText,
                               TextView discountPriceText, TextView shippingEstimateText, TextView shippingPriceText,
                               TextView clubSummaryText, TextView subtotalPriceText, TextView totalPriceText,
                               TextView telesenaInfoText, TextView premioInfoText, TextView clubAmountText,
                               TextView clubRegisterText, TextView minimumToOrderLabel,
                               TextView remainingToOrderLabel, View emptyFreeShippingInfoView, View liveloDivider) {
        // The aliases below read the constructor parameters, not these fields, so the order of the
        // two blocks does not change which objects the aliases get.
        this.root = root;
        this.proceedButton = proceedButton;
        this.applyCouponButton = applyCouponButton;
        this.applyShippingButton = applyShippingButton;
        this.emptyCartSeeOffersButton = emptyCartSeeOffersButton;
        this.removeCouponButton = removeCouponButton;
        this.clubApplyButton = clubApplyButton;
        this.freeShippingInfoCard = freeShippingInfoCard;
        this.redeTvPlusInfoCard = redeTvPlusInfoCard;
        this.telesenaInfoCard = telesenaInfoCard;
        this.couponInput = couponInput;
        this.zipCodeInput = zipCodeInput;
        this.liveloAgreementButton = liveloAgreementButton;
        this.icmsWarningLayout = icmsWarningLayout;
        this.partnerShippingWarningLayout = partnerShippingWarningLayout;
        this.summaryDiscountLayout = summaryDiscountLayout;
        this.summaryClubLayout = summaryClubLayout;
        this.premioWarningLayout = premioWarningLayout;
        this.emptyCartLayout = emptyCartLayout;
        this.giftContentLayout = giftContentLayout;
        this.clubHeaderLayout = clubHeaderLayout;
        this.liveloAgreementLayout = liveloAgreementLayout;
        this.contentScrollView = contentScrollView;
        this.giftProductsList = giftProductsList;
        this.cartProductsList = cartProductsList;
        this.emptyCartOffersList = emptyCartOffersList;
        this.freeShippingInfoText = freeShippingInfoText;
        this.partnerFreeShippingInfoText = partnerFreeShippingInfoText;
        this.totalQuantityText = totalQuantityText;
        this.totalWeightText = totalWeightText;
        this.icmsWarningText = icmsWarningText;
        this.couponLabel = couponLabel;
        this.shippingCalcLabel = shippingCalcLabel;
        this.redeTvPlusInfoText = redeTvPlusInfoText;
        this.discountPriceText = discountPriceText;
        this.shippingEstimateText = shippingEstimateText;
        this.shippingPriceText = shippingPriceText;
        this.clubSummaryText = clubSummaryText;
        this.subtotalPriceText = subtotalPriceText;
        this.totalPriceText = totalPriceText;
        this.telesenaInfoText = telesenaInfoText;
        this.premioInfoText = premioInfoText;
        this.clubAmountText = clubAmountText;
        this.clubRegisterText = clubRegisterText;
        this.minimumToOrderLabel = minimumToOrderLabel;
        this.remainingToOrderLabel = remainingToOrderLabel;
        this.emptyFreeShippingInfoView = emptyFreeShippingInfoView;
        this.liveloDivider = liveloDivider;

        // Chained assignment runs right to left, so couponToggle and actionButton both hold the
        // apply-coupon button. selectAllToggle and statusView both hold the apply-shipping button,
        // and three names hold the proceed button.
        couponToggle = actionButton = applyCouponButton;
        selectAllToggle = statusView = applyShippingButton;
        btnCartFinishOrder = btnCartAction = checkoutButton = proceedButton;
        btnCartUseClubDiscount = clubApplyButton;
        // etCartCoupon is the coupon field and inputField the zip code field, so listener code
        // reading inputField gets the shipping zip code, not the coupon.
        etCartCoupon = couponInput;
        inputField = zipCodeInput;
        btnCartLiveloPoints = liveloAgreementButton;

        // The summary names group views by role rather than by type. For example,
        // layoutCartContent is the NestedScrollView holding the cart's contents, and
        // layoutCartRedeTvPlus is a card.
        cvCartFreeShippingInfo = freeShippingInfoCard;
        layoutCartRedeTvPlus = redeTvPlusInfoCard;
        layoutCartTelesena = telesenaInfoCard;
        layoutCartContent = contentScrollView;
        layoutCartEmpty = emptyCartLayout;
        layoutCartGifts = giftContentLayout;
        layoutCartClub = clubHeaderLayout;
        layoutCartLivelo = liveloAgreementLayout;
        // With a coupon applied the field shows its code, the apply button gives way to the remove
        // button and the discount row appears.
        layoutCartCouponInput = applyCouponButton;
        layoutCartCouponApplied = removeCouponButton;
        layoutCartCouponDiscount = summaryDiscountLayout;
        // tvCartCouponCode is typed TextView but holds the coupon EditText, so setting its text
        // replaces what the user typed in the coupon field.
        tvCartCouponCode = couponInput;
        viewCartEmptyFreeShippingInfo = emptyFreeShippingInfoView;
        viewCartLiveloDivider = liveloDivider;
        // The three warning layouts map in order: the ICMS warning to layoutCartWarning, the
        // partner shipping warning to layoutCartShippingWarning and the premio warning to
        // layoutCartUltraPremioWarning. Their texts follow the same pattern further down.
        layoutCartWarning = icmsWarningLayout;
        layoutCartShippingWarning = partnerShippingWarningLayout;
        layoutCartUltraPremioWarning = premioWarningLayout;
        layoutCartSummaryClub = summaryClubLayout;
        tvCartCouponDiscount = discountPriceText;
        tvCartFreeShippingInfo = freeShippingInfoText;
        tvCartHeaderCount = totalQuantityText;
        tvCartHeaderWeight = totalWeightText;
        tvCartMinimumToOrderLabel = minimumToOrderLabel;
        tvCartRemainingToOrderLabel = remainingToOrderLabel;
        tvCartRedeTvPlus = redeTvPlusInfoText;
        tvCartShipping = shippingValue = shippingPriceText;
        // tvCartShippingWarning is the partner free-shipping text, not the shipping price; the
        // price is tvCartShipping.
        tvCartShippingWarning = partnerFreeShippingInfoText;
        tvCartSubtotal = subtotalPriceText;
        tvCartTotal = totalWithShipping = totalPriceText;
        // The club names cross over: tvCartSummaryClubDiscount holds clubSummaryText,
        // tvCartSummaryClubTitle holds clubAmountText and tvCartSummaryClubLink holds
        // clubRegisterText. Match views by these pairs, not by the wording of the names.
        tvCartSummaryClubDiscount = clubSummaryText;
        tvCartSummaryClubLink = clubRegisterText;
        tvCartSummaryClubTitle = clubAmountText;
        tvCartTelesena = telesenaInfoText;
        tvCartUltraPremioWarning = premioInfoText;
        tvCartWarning = icmsWarningText;
        deliveryTime = shippingEstimateText;
    }
}
