/*
 * Binds catalog products to list rows, loading the image with Coil and setting the name and
 * prices. From string lists in the product details it then derives a discount badge, several stamp
 * images, buy-and-get and restricted-sale notices, an out-of-stock label and a rating bar. Each
 * detail list is scanned in full, skipping empty entries and mostly the literal "null"; stamp
 * flags turn on at any true entry, while numbers and sale flags take the last valid entry. The
 * visibility of each badge and stamp is set on every bind because holders are recycled. Tapping
 * the row, or the restricted-sale text when stock exists, navigates to the product screen.
 */
package app.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProductCatalogItemBinding;
import app.util.ViewExtensions;

import br.com.syvavio.app.R;

import catalog.model.Product;

import com.willy.ratingbar.ScaleRatingBar;

import kotlin.Unit;

import coil.ImageLoader;
import f6.a_2;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import coil.transform.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list, but the adapter never fills it or notifies itself, so whoever
     * changes it must call a notify method.
     */
    public final ArrayList<Product> items = new ArrayList<>();

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductCatalogItemBinding binding;

        public ProductViewHolder(ProductCatalogItemBinding productCatalogItemBinding) {
            super((FrameLayout) productCatalogItemBinding.rootView);
            this.binding = productCatalogItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            Product product = (Product) obj;
            View view = productViewHolder.itemView;
            String url = product.getImages().getDefault();
            String name = product.getName();
            Number oldPrice = product.getOldPrice();
            double price = product.getPrice();
            product.getInstallment().size();
            ProductCatalogItemBinding productCatalogItemBinding = productViewHolder.binding;
            ImageView productImage = (ImageView) productCatalogItemBinding.productImage;
            // The url becomes the transition name, so it matches the shared-element name passed
            // when the row or the restricted-sale text is tapped.
            productImage.setTransitionName(url);
            Context context = productImage.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Context builderContext = productImage.getContext();
            Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            // The request targets the ImageView and is enqueued, so the image arrives
            // asynchronously after the bind has returned.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
            requestBuilder.data(url);
            requestBuilder.target(productImage);
            Unit unit = Unit.INSTANCE;
            imageLoader.enqueue(requestBuilder.build());
            productCatalogItemBinding.name.setText(name);
            // The current price is set as the plain amount; strikeThrough writes it in reais
            // ("R$ 12,50") and takes any strike off. The old price goes through a_2.g1 and is struck
            // through.
            String priceText = String.valueOf(price);
            TextView priceNow = productCatalogItemBinding.priceNow;
            priceNow.setText(priceText);
            ViewExtensions.strikeThrough(priceNow);
            TextView priceOld = productCatalogItemBinding.priceOld;
            // Hidden first because a recycled holder keeps the previous product's old price; it is
            // shown again only when this product has one.
            priceOld.setVisibility(8);
            if (oldPrice != null) {
                double doubleValue = oldPrice.doubleValue();
                priceOld.setVisibility(0);
                ViewExtensions.show(priceOld);
                priceOld.setText(a_2.g1(doubleValue));
                app.extensions.ViewExtensions.styleOldPrice(priceOld);
            }
            // The last entry that is neither empty nor "null" wins, so ["10", "null", "15"] gives
            // "15"; with no valid entry the discount stays empty.
            Iterator<String> discountIterator = product.getDetails().getDiscountPercent().iterator();
            String discount = "";
            while (discountIterator.hasNext()) {
                String value = discountIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    discount = value;
                }
            }
            // An empty discount hides the badge.
            TextView discountView = productCatalogItemBinding.discount;
            discountView.setVisibility(w_2.F(discount.length() > 0, false));
            // The text is set even when the badge is hidden; a discount of "15" reads "-15% OFF".
            StringBuilder sb = new StringBuilder("-");
            sb.append(discount);
            sb.append("% OFF");
            discountView.setText(sb.toString());
            // Installment info is hidden in every row of this list.
            productCatalogItemBinding.parcelingInfo.setVisibility(8);
            // Unlike the true/false stamps, this one needs an entry that parses to the integer 1;
            // an entry such as "true" throws NumberFormatException and ends the bind early.
            Iterator<String> generalDrugsIterator = product.getDetails().getGeneralDrugs().iterator();
            boolean showGeneralDrugs = false;
            while (generalDrugsIterator.hasNext()) {
                String value = generalDrugsIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Integer.parseInt(value) == 1) {
                    showGeneralDrugs = true;
                }
            }
            ImageView stampGeneralDrugs = (ImageView) productCatalogItemBinding.stampGeneralDrugs;
            stampGeneralDrugs.setVisibility(w_2.F(showGeneralDrugs, false));
            stampGeneralDrugs.setOnClickListener(new ActionClickListener(0, product, view));
            // This detail list may be missing
            Iterable<String> novidadeValues = product.getDetails().getNovidade();
            boolean showNovidade;
            // A missing list counts as false.
            if (novidadeValues != null) {
                showNovidade = false;
                for (String value : novidadeValues) {
                    if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Boolean.parseBoolean(value)) {
                        showNovidade = true;
                    }
                }
                Unit result = Unit.INSTANCE;
            } else {
                showNovidade = false;
            }
            ((ImageView) productCatalogItemBinding.stampNovidade).setVisibility(w_2.F(showNovidade, false));
            // Stamp flags latch: one "true" anywhere, in any letter case as Boolean.parseBoolean
            // reads it, turns the stamp on, so ["true", "false"] still shows it.
            Iterator<String> redeTvPlusIterator = product.getDetails().getRedeTvPlus().iterator();
            boolean showRedeTvPlus = false;
            while (redeTvPlusIterator.hasNext()) {
                String value = redeTvPlusIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Boolean.parseBoolean(value)) {
                    showRedeTvPlus = true;
                }
            }
            ((ImageView) productCatalogItemBinding.stampRedeTvPlus).setVisibility(w_2.F(showRedeTvPlus, false));
            Iterator<String> telesenaIterator = product.getDetails().getTelesena().iterator();
            boolean showTelesena = false;
            while (telesenaIterator.hasNext()) {
                String value = telesenaIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Boolean.parseBoolean(value)) {
                    showTelesena = true;
                }
            }
            ((ImageView) productCatalogItemBinding.stampTelesena).setVisibility(w_2.F(showTelesena, false));
            Iterator<String> premioIterator = product.getDetails().getPremio().iterator();
            boolean showPremio = false;
            while (premioIterator.hasNext()) {
                String value = premioIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Boolean.parseBoolean(value)) {
                    showPremio = true;
                }
            }
            ((ImageView) productCatalogItemBinding.stampUltraPremio).setVisibility(w_2.F(showPremio, false));
            Iterator<String> freeShippingIterator = product.getDetails().getFreeShipping().iterator();
            boolean showFreeShipping = false;
            while (freeShippingIterator.hasNext()) {
                String value = freeShippingIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Boolean.parseBoolean(value)) {
                    showFreeShipping = true;
                }
            }
            ((ImageView) productCatalogItemBinding.stampFreeShipping).setVisibility(w_2.F(showFreeShipping, false));
            Iterator<String> combinadoIterator = product.getDetails().getCombinado().iterator();
            boolean showCombinado = false;
            while (combinadoIterator.hasNext()) {
                String value = combinadoIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Boolean.parseBoolean(value)) {
                    showCombinado = true;
                }
            }
            ((ImageView) productCatalogItemBinding.stampUltraCombinado).setVisibility(w_2.F(showCombinado, false));
            // As with general drugs, gift entries must parse as integers, and only 1 counts.
            Iterator<String> giftIterator = product.getDetails().getGift().iterator();
            boolean showGift = false;
            while (giftIterator.hasNext()) {
                String value = giftIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null") && Integer.parseInt(value) == 1) {
                    showGift = true;
                }
            }
            ((ImageView) productCatalogItemBinding.stampGift).setVisibility(w_2.F(showGift, false));
            String discountStampUrl = product.getUltraDiscountStamp();
            // This list and the Livelo list don't skip "null", but "null" parses to false, so the
            // result is the same.
            Iterator<String> discountStampIterator = product.getDetails().getDiscountStampEnabled().iterator();
            boolean showDiscountStamp = false;
            while (discountStampIterator.hasNext()) {
                String value = discountStampIterator.next();
                if (value.length() > 0 && Boolean.parseBoolean(value)) {
                    showDiscountStamp = true;
                }
            }
            ImageView discountStamp = (ImageView) productCatalogItemBinding.ultraDiscountStamp;
            if (showDiscountStamp) {
                // The stamp image is fetched only when the stamp is enabled and its url is
                // non-empty.
                if (!(discountStampUrl == null || discountStampUrl.length() == 0)) {
                    Intrinsics.checkNotNullExpressionValue(discountStamp, "ivUltraDiscountStamp");
                    Context stampContext = discountStamp.getContext();
                    Intrinsics.checkNotNullExpressionValue(stampContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                    ImageLoader stampLoader = coil.Coil.imageLoader(stampContext);
                    Context stampBuilderContext = discountStamp.getContext();
                    Intrinsics.checkNotNullExpressionValue(stampBuilderContext, "context");
                    ImageRequest.Builder stampRequestBuilder = new ImageRequest.Builder(stampBuilderContext);
                    stampRequestBuilder.data(discountStampUrl);
                    stampRequestBuilder.target(discountStamp);
                    Unit result = Unit.INSTANCE;
                    stampLoader.enqueue(stampRequestBuilder.build());
                }
            }
            // Visibility follows the flag alone, so an enabled stamp with no url is shown without
            // a new image request.
            discountStamp.setVisibility(w_2.F(showDiscountStamp, false));
            Iterator<String> liveloIterator = product.getDetails().getLivelo().iterator();
            boolean showLivelo = false;
            while (liveloIterator.hasNext()) {
                String value = liveloIterator.next();
                if (value.length() > 0 && Boolean.parseBoolean(value)) {
                    showLivelo = true;
                }
            }
            ((ImageView) productCatalogItemBinding.liveloStamp).setVisibility(w_2.F(showLivelo, false));
            // Stock and store stock take the last valid entry and default to 0; a non-numeric
            // entry throws NumberFormatException.
            Iterator<String> stockIterator = product.getDetails().getStock().iterator();
            int stock = 0;
            while (stockIterator.hasNext()) {
                String value = stockIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    stock = Integer.parseInt(value);
                }
            }
            Iterator<String> storeStockIterator = product.getDetails().getStoreStock().iterator();
            int storeStock = 0;
            while (storeStockIterator.hasNext()) {
                String value = storeStockIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    storeStock = Integer.parseInt(value);
                }
            }
            // Parsed as a double, so "2" gives 2.0; it stays null when no entry is valid.
            Iterator<String> buyAndGetFactorIterator = product.getDetails().getBuyAndGetFactor().iterator();
            Number buyAndGetFactor = null;
            while (buyAndGetFactorIterator.hasNext()) {
                String value = buyAndGetFactorIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    buyAndGetFactor = Double.parseDouble(value);
                }
            }
            // The last valid entry is the image url; null means no buy-and-get stamp.
            Iterator<String> buyAndGetImageIterator = product.getDetails().getBuyAndGetImage().iterator();
            String buyAndGetImage = null;
            while (buyAndGetImageIterator.hasNext()) {
                String value = buyAndGetImageIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    buyAndGetImage = value;
                }
            }
            ImageView stampBuyAndGet = (ImageView) productCatalogItemBinding.stampBuyAndGet;
            // Set to gone on every bind so a recycled holder doesn't keep the stamp.
            stampBuyAndGet.setVisibility(8);
            // With an image present, stock 6 and factor 2.0 show the stamp; stock 5 with no store
            // stock hides it, and so does a factor of 1.0.
            if (buyAndGetImage != null) {
                // Shown only with stock available and a factor above 1
                if ((stock > 5 || storeStock > 0) && buyAndGetFactor != null && buyAndGetFactor.doubleValue() > 1.0d) {
                    stampBuyAndGet.setVisibility(0);
                    Context buyAndGetContext = stampBuyAndGet.getContext();
                    Intrinsics.checkNotNullExpressionValue(buyAndGetContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                    ImageLoader buyAndGetLoader = coil.Coil.imageLoader(buyAndGetContext);
                    Context buyAndGetBuilderContext = stampBuyAndGet.getContext();
                    Intrinsics.checkNotNullExpressionValue(buyAndGetBuilderContext, "context");
                    ImageRequest.Builder buyAndGetRequestBuilder = new ImageRequest.Builder(buyAndGetBuilderContext);
                    buyAndGetRequestBuilder.data(buyAndGetImage);
                    buyAndGetRequestBuilder.target(stampBuyAndGet);
                    // All four corners are rounded by 12.
                    buyAndGetRequestBuilder.transformations(new RoundedCornersTransformation(12.0f, 12.0f, 12.0f, 12.0f));
                    buyAndGetLoader.enqueue(buyAndGetRequestBuilder.build());
                }
                Unit result = Unit.INSTANCE;
            }
            // The three sale flags take the last valid entry instead of latching, so ["true",
            // "false"] gives false.
            Iterator<String> restrictedSaleIterator = product.getDetails().getRestrictedSale().iterator();
            boolean restrictedSale = false;
            while (restrictedSaleIterator.hasNext()) {
                String value = restrictedSaleIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    restrictedSale = Boolean.parseBoolean(value);
                }
            }
            Iterator<String> controlledSaleIterator = product.getDetails().getControlledSale().iterator();
            boolean controlledSale = false;
            while (controlledSaleIterator.hasNext()) {
                String value = controlledSaleIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    controlledSale = Boolean.parseBoolean(value);
                }
            }
            Iterator<String> prescriptionSaleIterator = product.getDetails().getPrescriptionSale().iterator();
            boolean prescriptionSale = false;
            while (prescriptionSaleIterator.hasNext()) {
                String value = prescriptionSaleIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    prescriptionSale = Boolean.parseBoolean(value);
                }
            }
            ((LinearLayout) productCatalogItemBinding.restrictedSaleLayout).setVisibility(8);
            // Any one of the three flags shows the notice, and combined stock decides its text and
            // click.
            if (restrictedSale || controlledSale || prescriptionSale) {
                ((LinearLayout) productCatalogItemBinding.restrictedSaleLayout).setVisibility(0);
                TextView restrictedSaleView = productCatalogItemBinding.restrictedSale;
                restrictedSaleView.setVisibility(0);
                // With stock in either source, the notice is styled and links to the product
                // screen through NavigateToProductAction.
                if ((stock + storeStock) > 0) {
                    restrictedSaleView.setText(R.string.catalog_restricted_sale);
                    ViewExtensions.applyStyle(restrictedSaleView, R.color.colorAccent, 0, 10);
                    ViewExtensions.setClick(restrictedSaleView, new NavigateToProductAction(productCatalogItemBinding, url, product, view));
                } else {
                    // Without stock the listener is removed, so a recycled row doesn't keep the
                    // previous product's navigation.
                    restrictedSaleView.setOnClickListener(null);
                    restrictedSaleView.setText("Produto indisponível em todas as nossas lojas.");
                }
            }
            // Out of stock is shown only when there is no stock anywhere and no sale restriction;
            // stock 0 and store stock 0 with a prescription flag show the restricted notice
            // instead.
            productCatalogItemBinding.outOfStock.setVisibility(w_2.F(!((stock + storeStock) > 0) && !restrictedSale && !controlledSale && !prescriptionSale, false));
            Iterator<String> ratingIterator = product.getDetails().getRating().iterator();
            int rating = 0;
            while (ratingIterator.hasNext()) {
                String value = ratingIterator.next();
                if (value.length() > 0 && !Intrinsics.areEqual(value, "null")) {
                    rating = Integer.parseInt(value);
                }
            }
            ScaleRatingBar ratingBar = (ScaleRatingBar) productCatalogItemBinding.ratingBar;
            // The bar is hidden for a rating of 0 or below, and "4" sets a rating of 4.
            ratingBar.setVisibility(w_2.F(rating > 0, false));
            ratingBar.setRating(rating);
            // ProductClickListener takes kind, owner, payload, binding and then the image url;
            // here these are the item binding, the product, the row view and the url, which is
            // what its kind 0 casts to.
            productViewHolder.itemView.setOnClickListener(new ProductClickListener(0, productCatalogItemBinding, product, view, url));
            Unit result = Unit.INSTANCE;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // The parent is cast to RecyclerView, so any other parent throws ClassCastException; every
        // row uses this one layout.
        return new ProductViewHolder(ProductCatalogItemBinding.inflate(inflater, (RecyclerView) recyclerView));
    }
}
