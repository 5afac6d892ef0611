/*
 * Holds typed references to the views of one product catalog grid item, built by inflate, which
 * inflates catalog_view_item_grid and looks up each required child by ID in a fixed order. The
 * lookups are nested so that the first null result stops the chain, and a running ID variable then
 * names that view in a NullPointerException. On success the found views go to the second
 * constructor, which fills the public final fields and does not set the account-form fields. The
 * first constructor takes account-form widgets and stores several of them under both a catalog
 * field and an account-form field, so the two names share one view object.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

import f6.ViewUtils;

/**
 * Fields are public so callers reach views directly; the final ones are set exactly once, by
 * whichever of the two constructors runs.
 */
public final class ProductCatalogItemBinding {

    /**
     * Typed ViewGroup so it can hold either the FrameLayout root from inflate or the
     * ConstraintLayout passed to the first constructor; only ViewGroup methods hold for both.
     */
    public final ViewGroup rootView;

    /**
     * Declared as plain View so it can hold the ImageView found by inflate or the TextView the
     * first constructor receives.
     */
    public final View ultraDiscountStamp;

    /**
     * Holds a LinearLayout when built by inflate and a TextView when built by the first
     * constructor.
     */
    public final View restrictedSaleLayout;

    /**
     * Holds a ScaleRatingBar from inflate or a Toolbar from the first constructor, so only
     * ViewGroup members apply to both.
     */
    public final ViewGroup ratingBar;

    public final TextView discount;

    public final TextView name;

    public final TextView outOfStock;

    public final TextView parcelingInfo;

    public final TextView priceNow;

    public final TextView priceOld;

    public final TextView restrictedSale;

    /**
     * An ImageView from inflate, an AppBarLayout from the first constructor.
     */
    public final View liveloStamp;

    /**
     * An ImageView from inflate, a MaterialButton from the first constructor, where the same
     * object is also stored as updateButton.
     */
    public final View productImage;

    /**
     * These seven stamp fields hold ImageViews from inflate but EditTexts from the first
     * constructor, where each also doubles as one account-form input.
     */
    public final View stampBuyAndGet;

    public final View stampFreeShipping;

    public final View stampGeneralDrugs;

    public final View stampGift;

    public final View stampNovidade;

    public final View stampRedeTvPlus;

    public final View stampTelesena;

    public final View stampUltraCombinado;

    public final View stampUltraPremio;

    /**
     * The account form's names (user_update_account_activity) for its inputs and its button; set
     * by the account form's constructor only.
     */
    public View birthDateInput;
    public View documentInput;
    public View emailInput;
    public View fullNameInput;
    public View genderInput;
    public View phoneInput;
    public View rgSidneyInput;
    public View updateButton;
    /**
     * In the first constructor these six error labels are the same objects as discount, name,
     * outOfStock, parcelingInfo, priceNow and priceOld, so text written through one name shows
     * through the other.
     */
    public TextView tvUpdateInputBirthDateError;
    public TextView tvUpdateInputDocumentError;
    public TextView tvUpdateInputEmailError;
    public TextView tvUpdateInputFullNameError;
    public TextView tvUpdateInputGenderError;
    public TextView tvUpdateInputPhoneError;

    /**
     * Parameter names follow the catalog fields they fill, not the widget types they receive;
     * inflate never calls this constructor.
     */
    public ProductCatalogItemBinding(
            ConstraintLayout fl,
            AppBarLayout liveloStamp,
            MaterialButton productImage,
            EditText stampBuyAndGet,
            EditText stampFreeShipping,
            EditText stampGeneralDrugs,
            EditText stampGift,
            EditText stampNovidade,
            EditText stampRedeTvPlus,
            EditText stampTelesena,
            TextView discount,
            TextView name,
            TextView outOfStock,
            TextView parcelingInfo,
            TextView priceNow,
            TextView priceOld,
            TextView restrictedSale,
            TextView stampUltraCombinado,
            TextView stampUltraPremio,
            TextView ultraDiscountStamp,
            TextView restrictedSaleLayout,
            Toolbar ratingBar) {
        // rootView is a ConstraintLayout here but a FrameLayout on bindings from inflate.
        this.rootView = fl;

        // liveloStamp and productImage take an AppBarLayout and a MaterialButton here, so casting
        // these fields to ImageView would raise ClassCastException for bindings made this way.
        this.liveloStamp = liveloStamp;
        this.productImage = productImage;
        this.stampBuyAndGet = stampBuyAndGet;
        this.stampFreeShipping = stampFreeShipping;
        this.stampGeneralDrugs = stampGeneralDrugs;
        this.stampGift = stampGift;
        this.stampNovidade= stampNovidade;
        this.stampRedeTvPlus = stampRedeTvPlus;
        this.stampTelesena = stampTelesena;

        this.discount = discount;
        this.name = name;
        this.outOfStock = outOfStock;
        this.parcelingInfo = parcelingInfo;
        this.priceNow = priceNow;
        this.priceOld = priceOld;
        this.restrictedSale = restrictedSale;

        // These three and ratingBar come from TextView and Toolbar arguments here, unlike the
        // image, layout and rating views inflate supplies.
        this.stampUltraCombinado = stampUltraCombinado;
        this.stampUltraPremio = stampUltraPremio;
        this.ultraDiscountStamp = ultraDiscountStamp;
        this.restrictedSaleLayout = restrictedSaleLayout;
        this.ratingBar = ratingBar;

        // From here the same widgets are stored again under account-form names: updateButton is
        // productImage, and the seven EditTexts map in parameter order to the birth date,
        // document, email, full name, gender, phone and rgSidney inputs.
        this.updateButton = productImage;
        this.birthDateInput = stampBuyAndGet;
        this.documentInput = stampFreeShipping;
        this.emailInput = stampGeneralDrugs;
        this.fullNameInput = stampGift;
        this.genderInput = stampNovidade;
        this.phoneInput = stampRedeTvPlus;
        this.rgSidneyInput = stampTelesena;
        // The error labels reuse the first six catalog TextViews in parameter order;
        // restrictedSale and the last four arguments get no account-form alias.
        this.tvUpdateInputBirthDateError = discount;
        this.tvUpdateInputDocumentError = name;
        this.tvUpdateInputEmailError = outOfStock;
        this.tvUpdateInputFullNameError = parcelingInfo;
        this.tvUpdateInputGenderError = priceNow;
        this.tvUpdateInputPhoneError = priceOld;
    }

    // Inflates the catalog grid item and binds its views; throws naming the first required view that is missing.
    public static ProductCatalogItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // i holds the ID of the lookup in progress and is reassigned before every findChild call,
        // so when a check fails and control drops out of the nest, i names exactly the view that
        // was null. For example, if ivLiveloStamp and ivProductCatalogImage resolve but
        // ivProductCatalogStampBuyAndGet is null, i ends as R.id.ivProductCatalogStampBuyAndGet
        // and that name is reported.
        int i = R.id.ivLiveloStamp;
        // Passing recyclerView with attachToRoot false lets the inflater build layout params for
        // that parent without adding the view to it; the RecyclerView attaches item views itself.
        View root = layoutInflater.inflate(R.layout.catalog_view_item_grid, recyclerView, false);
        // Each cast assumes the layout gives that ID a compatible widget type; a wrong type raises
        // ClassCastException, not the missing-view error below.
        ImageView liveloStamp = (ImageView) ViewUtils.findChild(root, R.id.ivLiveloStamp);
        if (liveloStamp != null) {
            i = R.id.ivProductCatalogImage;
            ImageView productImage = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogImage);
            if (productImage != null) {
                i = R.id.ivProductCatalogStampBuyAndGet;
                ImageView stampBuyAndGet = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampBuyAndGet);
                if (stampBuyAndGet != null) {
                    i = R.id.ivProductCatalogStampFreeShipping;
                    ImageView stampFreeShipping = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampFreeShipping);
                    if (stampFreeShipping != null) {
                        i = R.id.ivProductCatalogStampGeneralDrugs;
                        ImageView stampGeneralDrugs = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampGeneralDrugs);
                        if (stampGeneralDrugs != null) {
                            i = R.id.ivProductCatalogStampGift;
                            ImageView stampGift = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampGift);
                            if (stampGift != null) {
                                i = R.id.ivProductCatalogStampNovidade;
                                ImageView stampNovidade = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampNovidade);
                                if (stampNovidade != null) {
                                    i = R.id.ivProductCatalogStampRedeTvPlus;
                                    ImageView stampRedeTvPlus = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampRedeTvPlus);
                                    if (stampRedeTvPlus != null) {
                                        i = R.id.ivProductCatalogStampTelesena;
                                        ImageView stampTelesena = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampTelesena);
                                        if (stampTelesena != null) {
                                            i = R.id.ivProductCatalogStampUltraCombinado;
                                            ImageView stampUltraCombinado = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampUltraCombinado);
                                            if (stampUltraCombinado != null) {
                                                i = R.id.ivProductCatalogStampUltraPremio;
                                                ImageView stampUltraPremio = (ImageView) ViewUtils.findChild(root, R.id.ivProductCatalogStampUltraPremio);
                                                if (stampUltraPremio != null) {
                                                    i = R.id.ivUltraDiscountStamp;
                                                    ImageView ultraDiscountStamp = (ImageView) ViewUtils.findChild(root, R.id.ivUltraDiscountStamp);
                                                    if (ultraDiscountStamp != null) {
                                                        i = R.id.layoutProductCatalogStamps;
                                                        // layoutProductCatalogStamps must exist for binding
                                                        // to succeed, but the reference is not kept; only
                                                        // its presence is checked.
                                                        if (((LinearLayout) ViewUtils.findChild(root, R.id.layoutProductCatalogStamps)) != null) {
                                                            i = R.id.layoutRestrictedSale;
                                                            LinearLayout restrictedSaleLayout = (LinearLayout) ViewUtils.findChild(root, R.id.layoutRestrictedSale);
                                                            if (restrictedSaleLayout != null) {
                                                                i = R.id.rbProductCatalogRating;
                                                                // Passed on as ScaleRatingBar and stored in the
                                                                // ViewGroup field ratingBar.
                                                                ScaleRatingBar scaleRatingBar = (ScaleRatingBar) ViewUtils.findChild(root, R.id.rbProductCatalogRating);
                                                                if (scaleRatingBar != null) {
                                                                    i = R.id.tvProductCatalogDiscount;
                                                                    TextView discount = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogDiscount);
                                                                    if (discount != null) {
                                                                        i = R.id.tvProductCatalogName;
                                                                        TextView name = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogName);
                                                                        if (name != null) {
                                                                            i = R.id.tvProductCatalogOutOfStock;
                                                                            TextView outOfStock = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogOutOfStock);
                                                                            if (outOfStock != null) {
                                                                                i = R.id.tvProductCatalogParcelingInfo;
                                                                                TextView parcelingInfo = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogParcelingInfo);
                                                                                if (parcelingInfo != null) {
                                                                                    i = R.id.tvProductCatalogPriceNow;
                                                                                    TextView priceNow = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogPriceNow);
                                                                                    if (priceNow != null) {
                                                                                        i = R.id.tvProductCatalogPriceOld;
                                                                                        TextView priceOld = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogPriceOld);
                                                                                        if (priceOld != null) {
                                                                                            i = R.id.tvProductCatalogRestrictedSale;
                                                                                            TextView restrictedSale = (TextView) ViewUtils.findChild(root, R.id.tvProductCatalogRestrictedSale);
                                                                                            if (restrictedSale != null) {
                                                                                                i = R.id.tvProductCatalogStampKit;
                                                                                                // Like the stamps layout, tvProductCatalogStampKit
                                                                                                // is required yet discarded once found; no field
                                                                                                // holds it.
                                                                                                if (((TextView) ViewUtils.findChild(root, R.id.tvProductCatalogStampKit)) != null) {
                                                                                                    // Reached only when every lookup above is non-null.
                                                                                                    // The (FrameLayout) cast requires the layout's root
                                                                                                    // to be a FrameLayout, and the argument order
                                                                                                    // matches the second constructor, with
                                                                                                    // restrictedSaleLayout and the rating bar placed
                                                                                                    // before the TextViews.
                                                                                                    return new ProductCatalogItemBinding((FrameLayout) root, liveloStamp, productImage, stampBuyAndGet, stampFreeShipping, stampGeneralDrugs, stampGift, stampNovidade, stampRedeTvPlus, stampTelesena, stampUltraCombinado, stampUltraPremio, ultraDiscountStamp, restrictedSaleLayout, scaleRatingBar, discount, name, outOfStock, parcelingInfo, priceNow, priceOld, restrictedSale);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup; getResourceName turns i into the full name, of the
        // form package:id/entry, and throws Resources.NotFoundException if the ID is not a known
        // resource.
        String resourceName = root.getResources().getResourceName(i);
        // A missing view is reported by throwing rather than returning null, so a caller never
        // receives a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Used by inflate; each argument is typed as the widget the layout holds and is assigned to
     * the final field of the same name.
     */
    public ProductCatalogItemBinding(
            FrameLayout fl,
            ImageView liveloStamp,
            ImageView productImage,
            ImageView stampBuyAndGet,
            ImageView stampFreeShipping,
            ImageView stampGeneralDrugs,
            ImageView stampGift,
            ImageView stampNovidade,
            ImageView stampRedeTvPlus,
            ImageView stampTelesena,
            ImageView stampUltraCombinado,
            ImageView stampUltraPremio,
            ImageView ultraDiscountStamp,
            LinearLayout restrictedSaleLayout,
            ScaleRatingBar ratingBar,
            TextView discount,
            TextView name,
            TextView outOfStock,
            TextView parcelingInfo,
            TextView priceNow,
            TextView priceOld,
            TextView restrictedSale) {
        // Only the final catalog fields are set; birthDateInput, updateButton and the other
        // account-form fields keep their default null when the binding comes from inflate.
        this.rootView = fl;

        this.liveloStamp = liveloStamp;
        this.productImage = productImage;
        this.stampBuyAndGet = stampBuyAndGet;
        this.stampFreeShipping = stampFreeShipping;
        this.stampGeneralDrugs = stampGeneralDrugs;
        this.stampGift = stampGift;
        this.stampNovidade= stampNovidade;
        this.stampRedeTvPlus = stampRedeTvPlus;
        this.stampTelesena = stampTelesena;

        // Unlike in the account-form constructor, these hold the ImageViews, LinearLayout and
        // ScaleRatingBar found by inflate.
        this.stampUltraCombinado = stampUltraCombinado;
        this.stampUltraPremio = stampUltraPremio;
        this.ultraDiscountStamp = ultraDiscountStamp;
        this.restrictedSaleLayout = restrictedSaleLayout;
        this.ratingBar = ratingBar;
        this.discount = discount;
        this.name = name;
        this.outOfStock = outOfStock;
        this.parcelingInfo = parcelingInfo;
        this.priceNow = priceNow;
        this.priceOld = priceOld;
        this.restrictedSale = restrictedSale;
    }
}
