/*
 * Holds a recommended product cell's views as final fields set once by the constructor. The caller
 * resolves the views and passes them in; nothing here inflates or checks them. The stamp images,
 * the price and stock texts, the rating bar and the restricted-sale pair give a caller one direct
 * reference per element of the cell.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding of a recommended product in the cart's recommendations grid
 * (R.layout.cart_product_recommendation_view_item_grid): the catalog grid item's views with a
 * RelativeLayout root.
 */
public final class GridItemBinding {
    public final RelativeLayout root;
    public final ImageView liveloStamp;
    public final ImageView productImage;
    public final ImageView stampBuyAndGet;
    public final ImageView stampFreeShipping;
    public final ImageView stampGeneralDrugs;
    public final ImageView stampGift;
    public final ImageView stampNovidade;
    public final ImageView stampRedeTvPlus;
    public final ImageView stampTelesena;
    public final ImageView stampUltraCombinado;
    public final ImageView stampUltraPremio;
    public final ImageView ultraDiscountStamp;
    /**
     * restrictedSaleLayout is the container and restrictedSale the text inside it. Keeping both
     * lets a caller set the text and switch the whole container's visibility separately.
     */
    public final LinearLayout restrictedSaleLayout;
    public final ScaleRatingBar ratingBar;
    public final TextView discount;
    public final TextView name;
    public final TextView outOfStock;
    public final TextView parcelingInfo;
    /**
     * priceNow and priceOld are independent views; nothing in this class keeps them consistent
     * with discount.
     */
    public final TextView priceNow;
    public final TextView priceOld;
    public final TextView restrictedSale;

    /**
     * Twelve ImageView parameters come in a row, and seven TextViews follow the rating bar. A
     * swapped argument therefore compiles without error and only shows as a stamp or price in the
     * wrong place. Nothing is null-checked.
     */
    public GridItemBinding(RelativeLayout root, ImageView liveloStamp, ImageView productImage, ImageView
                           stampBuyAndGet, ImageView stampFreeShipping, ImageView stampGeneralDrugs, ImageView
                           stampGift, ImageView stampNovidade, ImageView stampRedeTvPlus, ImageView stampTelesena,
                           ImageView stampUltraCombinado, ImageView stampUltraPremio, ImageView ultraDiscountStamp,
                           LinearLayout restrictedSaleLayout, ScaleRatingBar ratingBar, TextView discount, TextView
                           name, TextView outOfStock, TextView parcelingInfo, TextView priceNow, TextView priceOld,
                           TextView restrictedSale) {
        this.root = root;
        this.liveloStamp = liveloStamp;
        this.productImage = productImage;
        this.stampBuyAndGet = stampBuyAndGet;
        this.stampFreeShipping = stampFreeShipping;
        this.stampGeneralDrugs = stampGeneralDrugs;
        this.stampGift = stampGift;
        this.stampNovidade = stampNovidade;
        this.stampRedeTvPlus = stampRedeTvPlus;
        this.stampTelesena = stampTelesena;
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
