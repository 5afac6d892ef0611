/*
 * Finds every view of the product screen inside an already inflated root and keeps them as final
 * fields. `bind` casts the root to FrameLayout and hands it to the private constructor, which
 * calls `find` once per field. `find` fails at once, naming the missing id, so a binding either
 * holds every view or is never built. Five fields are second names for views already bound; they
 * are looked up again by the same id, so both names hold one object. Nothing here inflates: the
 * caller inflates the layout and passes its root to `bind`.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.mazenrashed.dotsindicator.DotsIndicator;
import com.willy.ratingbar.ScaleRatingBar;

import br.com.syvavio.app.R;

/**
 * Binding of the product screen (R.layout.product_fragment). The handlers know some views by a second name: the wishlist button as favoriteButton, the quantity as quantityText, the image dots as imageDots, the warn-me and send-recipe buttons as btProductUserNotify and btProductSendRecipe.
 */
public final class ProductFragmentBinding {
    /**
     * The root passed to `bind`; every lookup starts from it.
     */
    public final FrameLayout root;
    /**
     * Fields typed as View only require some View at that id, so the layout may use any class
     * there. The narrower fields fix the class the layout must declare at their id.
     */
    public final View contentView;
    public final View layoutHeaderPDPSidneyClub;
    public final TextView tvProductClubJoin;
    public final TextView tvProductClubDiscount;
    public final RecyclerView rvProductCarousel;
    public final ImageView ivProductImage;
    public final ImageView ivProductUltraDiscountStamp;
    public final DotsIndicator indicatorProductImages;
    public final ImageButton ibtProductActionWishlist;
    public final ImageView productNovidadeBadge;
    public final ImageView productRedeTvPlusBadge;
    public final ImageView productTelesenaBadge;
    public final ImageView productUltraPremioBadge;
    public final TextView tvProductName;
    public final TextView tvProductCategory;
    public final TextView tvProductBrandCode;
    public final ScaleRatingBar rbProductRating;
    public final TextView viewProductLiveloPoints;
    /**
     * The fields after each price LinearLayout are found by their own ids from root, so `find`
     * succeeds whether or not they sit inside that group.
     */
    public final LinearLayout viewRetailPrices;
    public final TextView tvProductPriceOld;
    public final TextView tvProductPrice;
    public final TextView tvProductDiscount;
    public final TextView tvProductInstallments;
    public final LinearLayout viewConsultantPrices;
    public final TextView tvProductPriceClient;
    public final TextView tvProductPriceConsultant;
    public final TextView tvProductProfit;
    /**
     * `rvProductStamps`, `rvProductProgressivePromotion`, `rvProductRelated` and the three
     * recommendation lists are RecyclerViews. Binding sets no adapter or layout manager on them;
     * that is left to the code holding this binding.
     */
    public final RecyclerView rvProductStamps;
    public final ImageView ivProductGeneric;
    public final View viewProductGift;
    public final ImageView ivProductGiftImage;
    public final TextView tvProductGiftDescription;
    public final View viewProductWarning;
    public final TextView tvProductWarning;
    public final View viewProductRestrictedSale;
    public final TextView tvProductRestrictedSale;
    public final View viewProductAvailableInfo;
    /**
     * Both the store list and the unavailable text must exist in the layout, since `find` accepts
     * no absent view.
     */
    public final RecyclerView rvProductAvailableStores;
    public final TextView tvProductStoresUnavailable;
    public final RecyclerView rvProductProgressivePromotion;
    public final TextView tvProductOpenDescription;
    public final View viewProductReviews;
    public final TextView tvProductReviewsTitle;
    public final TextView tvProductOpenReviews;
    /**
     * Recommendations come in three sets of layout, title and list, bound at the top, middle and
     * bottom ids.
     */
    public final ImageView bannerView;
    public final View extraContentView;
    public final View topRecommendationsLayout;
    public final TextView topRecommendationsTitle;
    public final RecyclerView topRecommendationsList;
    public final View middleRecommendationsLayout;
    public final TextView middleRecommendationsTitle;
    public final RecyclerView middleRecommendationsList;
    public final View bottomRecommendationsLayout;
    public final TextView bottomRecommendationsTitle;
    public final RecyclerView bottomRecommendationsList;
    public final View viewProductRelated;
    public final RecyclerView rvProductRelated;
    /**
     * The placeholder and loading views are bound like the content, so the layout must contain
     * them too; `find` has no optional case.
     */
    public final View placeholderView;
    public final ProgressBar loadingView;
    public final View bottomBar;
    public final View viewProductAvailableActions;
    public final ImageButton ibtProductAddToCartQuantityMinus;
    public final TextView tvProductAddToCartQuantity;
    public final ImageButton ibtProductAddToCartQuantityPlus;
    public final MaterialButton btProductActionBuy;
    public final MaterialButton btProductActionBuyKit;
    public final MaterialButton btProductActionWarnMeReal;
    public final MaterialButton btProductActionSendRecipe;
    /**
     * Second names for five views bound above. Each is found again by the same id, so `find`
     * returns the same view object and both fields point to one view.
     */
    public final ImageButton favoriteButton;
    public final TextView quantityText;
    public final DotsIndicator imageDots;
    public final MaterialButton btProductUserNotify;
    public final MaterialButton btProductSendRecipe;

    /**
     * Private, so `bind` is the only way to build one. Fields are filled top to bottom, and the
     * first missing id stops construction with the exception from `find`, so no partial binding
     * reaches the caller.
     */
    private ProductFragmentBinding(FrameLayout root) {
        this.root = root;
        // Each line pairs a cast with `find`. A view of another class at that id throws a
        // ClassCastException here, before the remaining fields are set.
        this.contentView = (View) find(root, R.id.contentView);
        this.layoutHeaderPDPSidneyClub = (View) find(root, R.id.layoutHeaderPDPSidneyClub);
        this.tvProductClubJoin = (TextView) find(root, R.id.tvProductClubJoin);
        this.tvProductClubDiscount = (TextView) find(root, R.id.tvProductClubDiscount);
        this.rvProductCarousel = (RecyclerView) find(root, R.id.rvProductCarousel);
        this.ivProductImage = (ImageView) find(root, R.id.ivProductImage);
        this.ivProductUltraDiscountStamp = (ImageView) find(root, R.id.ivProductUltraDiscountStamp);
        this.indicatorProductImages = (DotsIndicator) find(root, R.id.indicatorProductImages);
        this.ibtProductActionWishlist = (ImageButton) find(root, R.id.ibtProductActionWishlist);
        this.productNovidadeBadge = (ImageView) find(root, R.id.productNovidadeBadge);
        this.productRedeTvPlusBadge = (ImageView) find(root, R.id.productRedeTvPlusBadge);
        this.productTelesenaBadge = (ImageView) find(root, R.id.productTelesenaBadge);
        this.productUltraPremioBadge = (ImageView) find(root, R.id.productUltraPremioBadge);
        this.tvProductName = (TextView) find(root, R.id.tvProductName);
        this.tvProductCategory = (TextView) find(root, R.id.tvProductCategory);
        this.tvProductBrandCode = (TextView) find(root, R.id.tvProductBrandCode);
        this.rbProductRating = (ScaleRatingBar) find(root, R.id.rbProductRating);
        this.viewProductLiveloPoints = (TextView) find(root, R.id.viewProductLiveloPoints);
        this.viewRetailPrices = (LinearLayout) find(root, R.id.viewRetailPrices);
        this.tvProductPriceOld = (TextView) find(root, R.id.tvProductPriceOld);
        this.tvProductPrice = (TextView) find(root, R.id.tvProductPrice);
        this.tvProductDiscount = (TextView) find(root, R.id.tvProductDiscount);
        this.tvProductInstallments = (TextView) find(root, R.id.tvProductInstallments);
        this.viewConsultantPrices = (LinearLayout) find(root, R.id.viewConsultantPrices);
        this.tvProductPriceClient = (TextView) find(root, R.id.tvProductPriceClient);
        this.tvProductPriceConsultant = (TextView) find(root, R.id.tvProductPriceConsultant);
        this.tvProductProfit = (TextView) find(root, R.id.tvProductProfit);
        this.rvProductStamps = (RecyclerView) find(root, R.id.rvProductStamps);
        this.ivProductGeneric = (ImageView) find(root, R.id.ivProductGeneric);
        this.viewProductGift = (View) find(root, R.id.viewProductGift);
        this.ivProductGiftImage = (ImageView) find(root, R.id.ivProductGiftImage);
        this.tvProductGiftDescription = (TextView) find(root, R.id.tvProductGiftDescription);
        this.viewProductWarning = (View) find(root, R.id.viewProductWarning);
        this.tvProductWarning = (TextView) find(root, R.id.tvProductWarning);
        this.viewProductRestrictedSale = (View) find(root, R.id.viewProductRestrictedSale);
        this.tvProductRestrictedSale = (TextView) find(root, R.id.tvProductRestrictedSale);
        this.viewProductAvailableInfo = (View) find(root, R.id.viewProductAvailableInfo);
        this.rvProductAvailableStores = (RecyclerView) find(root, R.id.rvProductAvailableStores);
        this.tvProductStoresUnavailable = (TextView) find(root, R.id.tvProductStoresUnavailable);
        this.rvProductProgressivePromotion = (RecyclerView) find(root, R.id.rvProductProgressivePromotion);
        this.tvProductOpenDescription = (TextView) find(root, R.id.tvProductOpenDescription);
        this.viewProductReviews = (View) find(root, R.id.viewProductReviews);
        this.tvProductReviewsTitle = (TextView) find(root, R.id.tvProductReviewsTitle);
        this.tvProductOpenReviews = (TextView) find(root, R.id.tvProductOpenReviews);
        this.bannerView = (ImageView) find(root, R.id.bannerView);
        this.extraContentView = (View) find(root, R.id.extraContentView);
        this.topRecommendationsLayout = (View) find(root, R.id.topRecommendationsLayout);
        this.topRecommendationsTitle = (TextView) find(root, R.id.topRecommendationsTitle);
        this.topRecommendationsList = (RecyclerView) find(root, R.id.topRecommendationsList);
        this.middleRecommendationsLayout = (View) find(root, R.id.middleRecommendationsLayout);
        this.middleRecommendationsTitle = (TextView) find(root, R.id.middleRecommendationsTitle);
        this.middleRecommendationsList = (RecyclerView) find(root, R.id.middleRecommendationsList);
        this.bottomRecommendationsLayout = (View) find(root, R.id.bottomRecommendationsLayout);
        this.bottomRecommendationsTitle = (TextView) find(root, R.id.bottomRecommendationsTitle);
        this.bottomRecommendationsList = (RecyclerView) find(root, R.id.bottomRecommendationsList);
        this.viewProductRelated = (View) find(root, R.id.viewProductRelated);
        this.rvProductRelated = (RecyclerView) find(root, R.id.rvProductRelated);
        this.placeholderView = (View) find(root, R.id.placeholderView);
        this.loadingView = (ProgressBar) find(root, R.id.loadingView);
        this.bottomBar = (View) find(root, R.id.bottomBar);
        this.viewProductAvailableActions = (View) find(root, R.id.viewProductAvailableActions);
        this.ibtProductAddToCartQuantityMinus = (ImageButton) find(root, R.id.ibtProductAddToCartQuantityMinus);
        this.tvProductAddToCartQuantity = (TextView) find(root, R.id.tvProductAddToCartQuantity);
        this.ibtProductAddToCartQuantityPlus = (ImageButton) find(root, R.id.ibtProductAddToCartQuantityPlus);
        this.btProductActionBuy = (MaterialButton) find(root, R.id.btProductActionBuy);
        this.btProductActionBuyKit = (MaterialButton) find(root, R.id.btProductActionBuyKit);
        this.btProductActionWarnMeReal = (MaterialButton) find(root, R.id.btProductActionWarnMeReal);
        this.btProductActionSendRecipe = (MaterialButton) find(root, R.id.btProductActionSendRecipe);
        // These ids repeat those of `ibtProductActionWishlist`, `tvProductAddToCartQuantity`,
        // `indicatorProductImages`, `btProductActionWarnMeReal` and `btProductActionSendRecipe`.
        // `findViewById` returns the first match in the tree each time, so the results equal those
        // fields.
        this.favoriteButton = (ImageButton) find(root, R.id.ibtProductActionWishlist);
        this.quantityText = (TextView) find(root, R.id.tvProductAddToCartQuantity);
        this.imageDots = (DotsIndicator) find(root, R.id.indicatorProductImages);
        this.btProductUserNotify = (MaterialButton) find(root, R.id.btProductActionWarnMeReal);
        this.btProductSendRecipe = (MaterialButton) find(root, R.id.btProductActionSendRecipe);
    }

    /**
     * Throws instead of returning null, so a layout that lacks an id fails at bind time rather
     * than at first use. The message carries the id's full resource name, in the
     * package:type/entry form.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // `getResourceName` itself throws `Resources.NotFoundException` when id is not a
            // resource at all, so that exception can surface here instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * The view must be a FrameLayout, or a ClassCastException is thrown before any lookup. A null
     * view passes the cast and then fails at the first `findViewById`.
     */
    public static ProductFragmentBinding bind(View view) {
        return new ProductFragmentBinding((FrameLayout) view);
    }
}
