/*
 * Holds the views of one product grid cell. inflate builds the cell from its layout and looks up
 * each required child by id. It then either passes the found views to the constructor or throws,
 * naming the first absent one. The constructor stores each view under its own field and again
 * under a second set of names, so several fields may point at one view object.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import views.ViewUtils;

public class ProductGridItemHolder {
    /**
     * A ViewGroup rather than a specific layout type; inflate passes the root cast to
     * RelativeLayout.
     */
    public final ViewGroup rootView;

    /**
     * Declared as View although inflate supplies ImageViews, so callers must cast before using
     * image methods; the stamp fields below are widened the same way.
     */
    public final View catalogImage;

    public final View buyAndGetStamp;

    public final View freeShippingStamp;

    public final View generalDrugsStamp;

    public final View telesenaStamp;

    public final View ultraDiscountStamp;

    public final ViewGroup catalogStamps;

    public final TextView discount;

    public final TextView name;

    public final TextView outOfStock;

    public final TextView priceNow;

    public final TextView priceOld;

    public final TextView profit;

    public final TextView kitCounter;

    // The client grid's adapters know the views by other names: the root, the image, the name,
    // the client and consultant prices (the old and the current price), the profit and the
    // out-of-stock label.
    public final ViewGroup root;

    public final View productImage;

    public final TextView nameText;

    public final TextView clientPrice;

    public final TextView clientPriceText;

    public final TextView consultantPrice;

    public final TextView consultantPriceText;

    public final TextView profitText;

    public final TextView outOfStockText;

    // The review form (ProductWriteReviewBinding) reads its title and content fields here too.
    public final View etReviewWriteTitle;

    public final View etReviewWriteContent;

    /**
     * Assigns the fifteen views in parameter order, then sets each alias to one of those same
     * objects. For example, clientPrice and clientPriceText both end up as priceOld, and
     * consultantPrice and consultantPriceText both as priceNow. Because all fields are final,
     * these pairings stay fixed for the life of the holder.
     */
    public ProductGridItemHolder(ViewGroup rootView, View catalogImage, View buyAndGetStamp, View freeShippingStamp, View generalDrugsStamp, View telesenaStamp, View ultraDiscountStamp, ViewGroup catalogStamps, TextView discount, TextView name, TextView outOfStock, TextView priceNow, TextView priceOld, TextView profit, TextView kitCounter) {
        this.rootView = rootView;
        this.catalogImage = catalogImage;
        this.buyAndGetStamp = buyAndGetStamp;
        this.freeShippingStamp = freeShippingStamp;
        this.generalDrugsStamp = generalDrugsStamp;
        this.telesenaStamp = telesenaStamp;
        this.ultraDiscountStamp = ultraDiscountStamp;
        this.catalogStamps = catalogStamps;
        this.discount = discount;
        this.name = name;
        this.outOfStock = outOfStock;
        this.priceNow = priceNow;
        this.priceOld = priceOld;
        this.profit = profit;
        this.kitCounter = kitCounter;
        this.root = rootView;
        this.productImage = catalogImage;
        this.nameText = name;
        this.clientPrice = priceOld;
        this.clientPriceText = priceOld;
        this.consultantPrice = priceNow;
        this.consultantPriceText = priceNow;
        this.profitText = profit;
        this.outOfStockText = outOfStock;
        this.etReviewWriteTitle = generalDrugsStamp;
        this.etReviewWriteContent = freeShippingStamp;
    }


    /**
     * Inflates the grid cell without attaching it, so the RecyclerView parent only supplies the
     * root's layout params. Sixteen children are checked in order, and the first null result
     * breaks out of the labeled block with id holding that child's id.
     */
    public static ProductGridItemHolder inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.sidney_oliveira_product_view_item_grid, parent, false);

        // Each lookup records its id so that a missing view can be reported by name.
        int id;

        // Example: if tvProductCatalogName is missing, the ten lookups before it succeed, id is
        // set to its id, the break skips the return, and the message below reports that name.
        missingId : {
            id = R.id.ivProductCatalogImage;
            ImageView catalogImage = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (catalogImage == null) break missingId;

            id = R.id.ivProductCatalogStampBuyAndGet;
            ImageView buyAndGetStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (buyAndGetStamp == null) break missingId;

            id = R.id.ivProductCatalogStampFreeShipping;
            ImageView freeShippingStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (freeShippingStamp == null) break missingId;

            id = R.id.ivProductCatalogStampGeneralDrugs;
            ImageView generalDrugsStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (generalDrugsStamp == null) break missingId;

            id = R.id.ivProductCatalogStampGift;
            ImageView ivProductCatalogStampGift = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (ivProductCatalogStampGift == null) break missingId;

            id = R.id.ivProductRecsStampRedeTvPlus;
            ImageView ivProductRecsStampRedeTvPlus = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (ivProductRecsStampRedeTvPlus == null) break missingId;

            id = R.id.ivProductRecsStampTelesena;
            ImageView telesenaStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (telesenaStamp == null) break missingId;

            id = R.id.ivUltraDiscountStamp;
            ImageView ultraDiscountStamp = (ImageView) ViewUtils.findChildViewById(rootView, id);

            if (ultraDiscountStamp == null) break missingId;

            id = R.id.layoutProductCatalogStamps;
            LinearLayout catalogStamps = (LinearLayout) ViewUtils.findChildViewById(rootView, id);

            if (catalogStamps == null) break missingId;

            id = R.id.tvProductCatalogDiscount;
            TextView discount = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (discount == null) break missingId;

            id = R.id.tvProductCatalogName;
            TextView name = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (name == null) break missingId;

            id = R.id.tvProductCatalogOutOfStock;
            TextView outOfStock = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (outOfStock == null) break missingId;

            id = R.id.tvProductCatalogPriceNow;
            TextView priceNow = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (priceNow == null) break missingId;

            id = R.id.tvProductCatalogPriceOld;
            TextView priceOld = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (priceOld == null) break missingId;

            id = R.id.tvProductCatalogPriceProfit;
            TextView profit = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (profit == null) break missingId;

            id = R.id.tvProductRecsStampKit;
            TextView kitCounter = (TextView) ViewUtils.findChildViewById(rootView, id);

            if (kitCounter == null) break missingId;

            // The cell root must be a RelativeLayout or this cast throws ClassCastException. The
            // stamp views go in as View and catalogStamps as ViewGroup, and the argument order
            // must follow the constructor's because several neighbours share a type.
            return new ProductGridItemHolder((RelativeLayout) rootView, catalogImage, buyAndGetStamp, freeShippingStamp, generalDrugsStamp, telesenaStamp, ultraDiscountStamp, catalogStamps, discount, name, outOfStock, priceNow, priceOld, profit, kitCounter);
        }

        // Resolves the failed id to its resource name for the message; this runs only after a
        // break, so id is always the last one assigned.
        String missingId = rootView.getResources().getResourceName(id);

        // Fails the inflation at once instead of returning a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
