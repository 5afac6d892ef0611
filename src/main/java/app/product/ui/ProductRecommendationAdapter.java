/*
 * RecyclerView adapter for a grid of product recommendations. setItems replaces the backing list
 * and triggers a full rebind. onCreateViewHolder inflates one item layout, looks up each required
 * child view, packs them into a CartItemHolder and wraps that in ProductViewHolder.
 * onBindViewHolder reads one recommendation and its optional details object to fill the image,
 * name, prices, discount text, a series of flag-driven stamp images, the restricted-sale block,
 * the out-of-stock label and the rating bar, then installs click listeners. The stamp, price and
 * label visibilities are recomputed on each bind, because a recycled holder keeps whatever state
 * the previous item left in its views.
 */
package app.product.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CartItemHolder;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.checkout.handlers.ActionClickListener;
import app.filters.list.ItemClickListener;
import app.view.ViewExtensions;
import app.view.ViewUtils;

import br.com.syvavio.app.R;

import catalog.model.LinxProductRecommendation;
import catalog.model.LinxProductRecommendationDetails;
import catalog.model.ProductImage;

import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list that onBindViewHolder indexes by position, so its contents must match the count
     * last reported through getItemCount.
     */
    public final ArrayList<LinxProductRecommendation> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches item views to the parent itself.
        View view = ViewStateUtils.inflate(parent, R.layout.product_recommendation_view_item_grid, parent, false);
        int i = R.id.ivProductCatalogImage;
        ImageView ivProductCatalogImage = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogImage);
        if (ivProductCatalogImage != null) {
            i = R.id.ivProductCatalogStampBuyAndGet;
            ImageView ivProductCatalogStampBuyAndGet = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogStampBuyAndGet);
            if (ivProductCatalogStampBuyAndGet != null) {
                i = R.id.ivProductCatalogStampFreeShipping;
                ImageView ivProductCatalogStampFreeShipping = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogStampFreeShipping);
                if (ivProductCatalogStampFreeShipping != null) {
                    i = R.id.ivProductCatalogStampGeneralDrugs;
                    ImageView ivProductCatalogStampGeneralDrugs = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogStampGeneralDrugs);
                    if (ivProductCatalogStampGeneralDrugs != null) {
                        i = R.id.ivProductCatalogStampGift;
                        ImageView ivProductCatalogStampGift = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogStampGift);
                        if (ivProductCatalogStampGift != null) {
                            i = R.id.ivProductCatalogStampUltraCombinado;
                            ImageView ivProductCatalogStampUltraCombinado = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogStampUltraCombinado);
                            if (ivProductCatalogStampUltraCombinado != null) {
                                i = R.id.ivProductCatalogStampUltraPremio;
                                ImageView ivProductCatalogStampUltraPremio = (ImageView) ViewUtils.findChildView(view, R.id.ivProductCatalogStampUltraPremio);
                                if (ivProductCatalogStampUltraPremio != null) {
                                    i = R.id.ivProductRecsStampRedeTvPlus;
                                    ImageView ivProductRecsStampRedeTvPlus = (ImageView) ViewUtils.findChildView(view, R.id.ivProductRecsStampRedeTvPlus);
                                    if (ivProductRecsStampRedeTvPlus != null) {
                                        i = R.id.ivProductRecsStampTelesena;
                                        ImageView ivProductRecsStampTelesena = (ImageView) ViewUtils.findChildView(view, R.id.ivProductRecsStampTelesena);
                                        if (ivProductRecsStampTelesena != null) {
                                            i = R.id.ivUltraDiscountStamp;
                                            ImageView ivUltraDiscountStamp = (ImageView) ViewUtils.findChildView(view, R.id.ivUltraDiscountStamp);
                                            if (ivUltraDiscountStamp != null) {
                                                i = R.id.layoutProductCatalogStamps;
                                                LinearLayout layoutProductCatalogStamps = (LinearLayout) ViewUtils.findChildView(view, R.id.layoutProductCatalogStamps);
                                                if (layoutProductCatalogStamps != null) {
                                                    i = R.id.layoutRestrictedSale;
                                                    LinearLayout layoutRestrictedSale = (LinearLayout) ViewUtils.findChildView(view, R.id.layoutRestrictedSale);
                                                    if (layoutRestrictedSale != null) {
                                                        i = R.id.rbProductCatalogRating;
                                                        ScaleRatingBar rbProductCatalogRating = (ScaleRatingBar) ViewUtils.findChildView(view, R.id.rbProductCatalogRating);
                                                        if (rbProductCatalogRating != null) {
                                                            i = R.id.tvProductCatalogDiscount;
                                                            TextView tvProductCatalogDiscount = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogDiscount);
                                                            if (tvProductCatalogDiscount != null) {
                                                                i = R.id.tvProductCatalogName;
                                                                TextView tvProductCatalogName = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogName);
                                                                if (tvProductCatalogName != null) {
                                                                    i = R.id.tvProductCatalogOutOfStock;
                                                                    TextView tvProductCatalogOutOfStock = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogOutOfStock);
                                                                    if (tvProductCatalogOutOfStock != null) {
                                                                        i = R.id.tvProductCatalogParcelingInfo;
                                                                        TextView tvProductCatalogParcelingInfo = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogParcelingInfo);
                                                                        if (tvProductCatalogParcelingInfo != null) {
                                                                            i = R.id.tvProductCatalogPriceNow;
                                                                            TextView tvProductCatalogPriceNow = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogPriceNow);
                                                                            if (tvProductCatalogPriceNow != null) {
                                                                                i = R.id.tvProductCatalogPriceOld;
                                                                                TextView tvProductCatalogPriceOld = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogPriceOld);
                                                                                if (tvProductCatalogPriceOld != null) {
                                                                                    i = R.id.tvProductCatalogRestrictedSale;
                                                                                    TextView tvProductCatalogRestrictedSale = (TextView) ViewUtils.findChildView(view, R.id.tvProductCatalogRestrictedSale);
                                                                                    if (tvProductCatalogRestrictedSale != null) {
                                                                                        i = R.id.tvProductRecsStampKit;
                                                                                        TextView tvProductRecsStampKit = (TextView) ViewUtils.findChildView(view, R.id.tvProductRecsStampKit);
                                                                                        if (tvProductRecsStampKit != null) {
                                                                                            // The layout's root view is cast to RelativeLayout;
                                                                                            // a root of another type throws ClassCastException
                                                                                            // here.
                                                                                            RelativeLayout root = (RelativeLayout) view;
                                                                                            // The root is followed by the 21 child views in
                                                                                            // lookup order. onBindViewHolder reaches these views
                                                                                            // only through the fields that CartItemHolder
                                                                                            // assigns from this argument order, not by their
                                                                                            // layout ids.
                                                                                            CartItemHolder binding = new CartItemHolder(root, ivProductCatalogImage,
                                                                                                    ivProductCatalogStampBuyAndGet, ivProductCatalogStampFreeShipping,
                                                                                                    ivProductCatalogStampGeneralDrugs, ivProductCatalogStampGift,
                                                                                                    ivProductCatalogStampUltraCombinado, ivProductCatalogStampUltraPremio,
                                                                                                    ivProductRecsStampRedeTvPlus, ivProductRecsStampTelesena,
                                                                                                    ivUltraDiscountStamp, layoutProductCatalogStamps, layoutRestrictedSale,
                                                                                                    rbProductCatalogRating, tvProductCatalogDiscount, tvProductCatalogName,
                                                                                                    tvProductCatalogOutOfStock, tvProductCatalogParcelingInfo,
                                                                                                    tvProductCatalogPriceNow, tvProductCatalogPriceOld,
                                                                                                    tvProductCatalogRestrictedSale, tvProductRecsStampKit);
                                                                                            return new ProductViewHolder(binding);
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
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its resource name for the exception message, so a missing name view reports its own
        // entry rather than a bare number.
        String missingResourceId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched. items.get throws IndexOutOfBoundsException
        // if position lies outside the list.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            Object adapterData = items.get(position);
            // A null element in the list throws here, before any view is changed.
            Intrinsics.checkNotNullExpressionValue(adapterData, "adapterData[position]");
            LinxProductRecommendation catalogItem = (LinxProductRecommendation) adapterData;

            View itemView = productHolder.itemView;

            LinxProductRecommendationDetails itemRecomDetails;
            String ultraDiscountStamp;

            ProductImage images = catalogItem.getImages();

            String str;
            // A missing images object or a missing default URL both end up as an empty string,
            // which is still used as the transition name and as the load data.
            if (images != null) {
                str = images.getDefault();
            } else {
                str = null;
            }
            String imageUrl = str == null ? "" : str;
            String productName = catalogItem.getName();
            Number productOldPrice = catalogItem.getOldPrice();

            Double productPrice = catalogItem.getPrice();
            List<Object> productInstallment = catalogItem.getInstallment();

            // A null installment list counts as 0.
            int productInstallmentNumber = productInstallment != null ? productInstallment.size() : 0;
            LinxProductRecommendationDetails discountDetails = catalogItem.getDetails();

            Integer discountPercentage = discountDetails != null ? discountDetails.getPorcentagemDesconto() : null;
            // Missing details or a missing percentage become 0, which fails the greater-than-zero
            // test at the discount label below.
            int productDiscountPercentage = discountPercentage != null ? discountPercentage : 0;

            final CartItemHolder binding = productHolder.binding;

            ImageView iv = binding.redeTvPlusStamp;
            // The URL is set as the transition name, and the same imageUrl string is handed to
            // both click handlers further down.
            iv.setTransitionName(imageUrl);
            Context context = iv.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = ViewUtils.getImageLoader(context);
            Context context2 = iv.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // A fresh request builder is made on each bind and given the URL as its data. It is
            // then passed, with the view and the context's image loader, to UiHelpers.loadInto.
            p6.h_2.a_2 builder = new p6.h_2.a_2(context2);
            builder.c = imageUrl;
            UiHelpers.loadInto(builder, iv, imageLoader);

            TextView tvName = binding.liveloIndicator;
            TextView tvOldPrice = binding.oldPrice;
            TextView oldPriceSidney = binding.oldPriceAlt;

            tvName.setText(productName);

            // The current price is shown unformatted through String.valueOf, so 19.9 becomes
            // "19.9", and a null price gives empty text. Strike-through is applied to this same
            // view.
            String valueOf = productPrice != null ? String.valueOf(productPrice) : "";
            tvOldPrice.setText(valueOf);
            ViewExtensions.applyStrikeThrough(tvOldPrice);

            // Hidden first so that a recycled holder does not keep the previous item's old price
            // when this item has none.
            oldPriceSidney.setVisibility(View.GONE);
            if (productOldPrice != null) {
                double d = productOldPrice.doubleValue();
                oldPriceSidney.setVisibility(View.VISIBLE);
                ViewExtensions.applyOldPriceStyle(oldPriceSidney);
                // Unlike the current price above, the old price goes through formatCurrency.
                oldPriceSidney.setText(ViewUtils.formatCurrency(d));
            }

            // Only the visibility depends on the percentage being above 0. The text is written in
            // every case: 15 gives "-15% OFF", and 0 still sets "-0% OFF".
            boolean visible = productDiscountPercentage > 0;
            int visibility = w_2.F(visible, false);
            TextView tvDiscountPercentage = binding.kitCounter;
            tvDiscountPercentage.setVisibility(visibility);
            tvDiscountPercentage.setText("-" + productDiscountPercentage + "% OFF");

            // This view is set again at the out-of-stock step further down, where its final
            // visibility for this item is decided.
            binding.discount.setVisibility(View.GONE);

            LinxProductRecommendationDetails genericDrugsDetails = catalogItem.getDetails();
            Integer hasGeneric;
            // Only an exact value of 1 counts. Null details, a null value or any other number all
            // give false.
            boolean visible2 = genericDrugsDetails != null && (hasGeneric = genericDrugsDetails.getPossuiGenerico()) != null && hasGeneric == 1;
            int visibility2 = w_2.F(visible2, false);
            ImageView ivFreeShipping = binding.freeShippingStamp;
            ivFreeShipping.setVisibility(visibility2);
            // The listener is installed on every bind whatever the visibility, and it carries the
            // current recommendation and item view.
            ivFreeShipping.setOnClickListener(new ActionClickListener(2, catalogItem, itemView));

            ImageView ivPriceTotal = (ImageView) binding.priceTotal;
            LinxProductRecommendationDetails redeTvPlusDetails = catalogItem.getDetails();
            // This check and each stamp check below follow one Boolean field of the details. Only
            // Boolean.TRUE counts, so null details or a null or false flag give false.
            boolean visible3 = redeTvPlusDetails != null ? Intrinsics.areEqual(redeTvPlusDetails.getRedetvplus(), Boolean.TRUE) : false;
            int visibility3 = w_2.F(visible3, false);
            ivPriceTotal.setVisibility(visibility3);

            ImageView ivProfitPriceSidney = (ImageView) binding.profitPriceAlt;
            LinxProductRecommendationDetails telesenaDetails = catalogItem.getDetails();
            boolean visible4 = telesenaDetails != null ? Intrinsics.areEqual(telesenaDetails.getTelesena(), Boolean.TRUE) : false;
            int visibility4 = w_2.F(visible4, false);
            ivProfitPriceSidney.setVisibility(visibility4);

            LinxProductRecommendationDetails ultraPremioDetails = catalogItem.getDetails();
            boolean visible5 = ultraPremioDetails != null ? Intrinsics.areEqual(ultraPremioDetails.getUltrapremio(), Boolean.TRUE) : false;
            int visibility5 = w_2.F(visible5, false);
            binding.removeButton.setVisibility(visibility5);

            LinxProductRecommendationDetails freeShippingDetails = catalogItem.getDetails();
            boolean visible6 = freeShippingDetails != null ? Intrinsics.areEqual(freeShippingDetails.getFreteGratis(), Boolean.TRUE) : false;
            int visibility6 = w_2.F(visible6, false);
            binding.productImage.setVisibility(visibility6);

            LinxProductRecommendationDetails ultraCombinadoDetails = catalogItem.getDetails();
            Boolean ultraCombinado;
            boolean visible7;
            // The same rule is written out here: a null Boolean falls to false instead of being
            // unboxed, which would throw.
            if (ultraCombinadoDetails != null && (ultraCombinado = ultraCombinadoDetails.getUltraCombinado()) != null) {
                visible7 = ultraCombinado;
            } else {
                visible7 = false;
            }
            int visibility7 = w_2.F(visible7, false);
            binding.quantityPlusButton.setVisibility(visibility7);

            LinxProductRecommendationDetails ultraDescontoDetails = catalogItem.getDetails();
            Integer ultraDesconto;
            // A missing flag reads as false.
            boolean visible8 = ultraDescontoDetails != null && Intrinsics.areEqual(ultraDescontoDetails.getUltraDesconto(), Boolean.TRUE);
            int visibility8 = w_2.F(visible8, false);
            // The getUltraDesconto flag drives both this view and the promoWarning stamp handled
            // next.
            binding.quantityMinusButton.setVisibility(visibility8);

            // This is the stamp's image URL, which may be null or empty.
            ultraDiscountStamp = catalogItem.getUltraDiscountStamp();
            itemRecomDetails = catalogItem.getDetails();
            boolean shouldShowUltraDiscountStamp = itemRecomDetails != null ? Intrinsics.areEqual(itemRecomDetails.getUltraDesconto(), Boolean.TRUE) : false;

            View promoWarning = binding.promoWarning;

            // The image is loaded only when the flag is true and the URL is non-empty. For
            // example, a true flag with a null URL skips the load but still makes the visibility
            // call below.
            if (shouldShowUltraDiscountStamp) {
                boolean isUrlEmpty;
                if (ultraDiscountStamp == null || ultraDiscountStamp.length() == 0) {
                    isUrlEmpty = true;
                } else {
                    isUrlEmpty = false;
                }
                if (!isUrlEmpty) {
                    // The cast is needed because the binding view is held as a plain View. A view
                    // that is not an ImageView throws ClassCastException here.
                    ImageView ivUltraDiscountStamp = (ImageView) promoWarning;
                    Intrinsics.checkNotNullExpressionValue(ivUltraDiscountStamp, "ivUltraDiscountStamp");
                    Context context3 = ivUltraDiscountStamp.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                    f6.e_2 imageLoader2 = ViewUtils.getImageLoader(context3);
                    Context context4 = ivUltraDiscountStamp.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "context");
                    p6.h_2.a_2 builder3 = new p6.h_2.a_2(context4);
                    builder3.c = ultraDiscountStamp;
                    UiHelpers.loadInto(builder3, ivUltraDiscountStamp, imageLoader2);
                }
            }

            // The visibility follows the flag alone, whether or not an image was loaded above.
            boolean booleanValue = shouldShowUltraDiscountStamp;
            ((ImageView) promoWarning).setVisibility(w_2.F(booleanValue, false));

            LinxProductRecommendationDetails stockDetails = catalogItem.getDetails();
            Integer stock = stockDetails != null ? stockDetails.getEstoque() : null;
            // Missing details or counts become 0, so the stock tests below treat absent data as no
            // stock.
            int productStock = stock != null ? stock : 0;
            LinxProductRecommendationDetails storeStockDetails = catalogItem.getDetails();
            Integer storeStock = storeStockDetails != null ? storeStockDetails.getEstoqueLojas() : null;
            // Store stock is kept apart from stock because the promo check below tests the two
            // with different thresholds, while the restricted-sale and out-of-stock checks use
            // their sum.
            int productStoreStock = storeStock != null ? storeStock : 0;

            LinxProductRecommendationDetails kitDetails = catalogItem.getDetails();
            // The kit factor arrives as a string and is parsed only inside the promo check.
            String productKitMultiplierInfo = kitDetails != null ? kitDetails.getPromocaoFatorKit() : null;

            LinxProductRecommendationDetails promoImageDetails = catalogItem.getDetails();
            String productMonthlyPromoInfo = promoImageDetails != null ? promoImageDetails.getPromocaoImagemUrl() : null;

            ImageView ivTelesenaStamp = binding.telesenaStamp;
            // Hidden first so that a recycled holder does not keep the previous item's promo image
            // when this item's check fails.
            ivTelesenaStamp.setVisibility(View.GONE);
            if (productMonthlyPromoInfo != null) {
                // The promo image needs stock and a kit factor above a single unit
                boolean hasStockWideStoreReach = productStock > 5;
                boolean hasDivergentStockDistributed = productStoreStock > 0;
                // A null factor short-circuits to false. A non-numeric factor makes parseDouble
                // throw NumberFormatException, which propagates out of onBindViewHolder.
                boolean hasKitMultiplierOverSingleUnit = productKitMultiplierInfo != null && (Double.parseDouble(productKitMultiplierInfo) > 1d);
                // Example: stock 6, store stock 0 and factor "2" give 6 > 5 and 2.0 > 1, so the
                // image is shown. Stock 5 with store stock 0 fails both stock tests, and the image
                // stays hidden.
                if ((hasStockWideStoreReach || hasDivergentStockDistributed) && hasKitMultiplierOverSingleUnit) {
                    ivTelesenaStamp.setVisibility(View.VISIBLE);
                    Context context5 = ivTelesenaStamp.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                    f6.e_2 imageLoader3 = ViewUtils.getImageLoader(context5);
                    Context context6 = ivTelesenaStamp.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "context");
                    p6.h_2.a_2 builder4 = new p6.h_2.a_2(context6);
                    builder4.c = productMonthlyPromoInfo;
                    // The builder is pointed at the stamp view, but the load that actually runs
                    // here is the separate request built below.
                    builder4.b(ivTelesenaStamp);
                    // Each of the four corners gets the same radius of 12.
                    coil.transform.RoundedCornersTransformation roundedCornersTransformation = new coil.transform.RoundedCornersTransformation(
                            12.0f,
                            12.0f,
                            12.0f,
                            12.0f
                    );
                    // This Coil request reuses the builder's URL and the same target view, adding
                    // the rounded corners. enqueue returns at once and the image arrives
                    // asynchronously.
                    imageLoader3.imageLoader.enqueue(new coil.request.ImageRequest.Builder(context6).data(builder4.c).target(ivTelesenaStamp)
                            .transformations(roundedCornersTransformation).build());
                }
            }

            boolean mightBeCompletelyOutOfReach;

            LinxProductRecommendationDetails blockedDetails = catalogItem.getDetails();
            boolean isSiteTransactionBlocked = blockedDetails != null ? Intrinsics.areEqual(blockedDetails.getBloqueadoVendaSite(), Boolean.TRUE) : false;

            LinxProductRecommendationDetails controlledDetails = catalogItem.getDetails();
            boolean isAllowApplyMedication = controlledDetails != null ? Intrinsics.areEqual(controlledDetails.getVendaControlada(), Boolean.TRUE) : false;

            LinxProductRecommendationDetails prescriptionDetails = catalogItem.getDetails();
            boolean isPaperReceipt = prescriptionDetails != null ? Intrinsics.areEqual(prescriptionDetails.getRetencaoReceita(), Boolean.TRUE) : false;

            // Any one of the three flags being TRUE marks the sale as restricted.
            boolean productRatedForBuyRestrictions = isSiteTransactionBlocked || isAllowApplyMedication || isPaperReceipt;

            boolean displayBellow = productRatedForBuyRestrictions;
            if (displayBellow) {
                LinearLayout layoutRestrictedSale = binding.actionsLayout;
                layoutRestrictedSale.setVisibility(View.VISIBLE);
                final TextView priceNowTxt = binding.price;
                priceNowTxt.setVisibility(View.VISIBLE);
                // Example: stock 0 and store stock 3 give a total of 3 > 0, so the restricted-sale
                // text appears with a click action built from the binding, URL, item and item
                // view. When both counts are 0, the fixed unavailable message is shown instead.
                mightBeCompletelyOutOfReach = productStock + productStoreStock > 0;
                if (mightBeCompletelyOutOfReach) {
                    priceNowTxt.setText(R.string.catalog_restricted_sale);
                    ViewExtensions.applyStyle(priceNowTxt, R.color.colorAccent, 0, 10);
                    ViewExtensions.setOnClick(priceNowTxt, new NavigateToProductAction(binding, imageUrl, catalogItem, itemView));
                } else {
                    // The listener is cleared so that a recycled view does not keep the previous
                    // item's restricted-sale click.
                    priceNowTxt.setOnClickListener(null);
                    priceNowTxt.setText("Produto indispon\u00edvel em todas as nossas lojas.");
                }
            } else {
                binding.actionsLayout.setVisibility(View.GONE);
                // Both restricted-sale views are hidden whenever no restriction flag is set.
                binding.price.setVisibility(View.GONE);
            }

            // Only an unrestricted item with zero total stock gives true here. Restricted items
            // with no stock report it in the restricted block above instead. Example: stock 0,
            // store stock 0 and no restriction flag give true.
            int visibility9 = w_2.F(productStock + productStoreStock <= 0 && !productRatedForBuyRestrictions, false);
            TextView ivProductOutOfStockStamp = binding.discount;
            ivProductOutOfStockStamp.setVisibility(visibility9);

            LinxProductRecommendationDetails ratingDetails = catalogItem.getDetails();
            Integer rating = ratingDetails != null ? ratingDetails.getRating() : null;
            int productRating = rating != null ? rating : 0;
            ScaleRatingBar ratingStarsBar = (ScaleRatingBar) binding.quantity;
            boolean shouldDisplayRating = productRating > 0;
            ratingStarsBar.setVisibility(w_2.F(shouldDisplayRating, false));
            // The rating is written even when it is 0; only the visibility depends on rating > 0.
            // The Integer is converted to float, so 4 becomes 4.0.
            ratingStarsBar.setRating((float) productRating);

            ItemClickListener clickListener = new ItemClickListener(binding, imageUrl, catalogItem, itemView, 1);
            // The whole-item click is replaced on each bind, so it carries the current item and
            // URL rather than a recycled one.
            productHolder.itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Holder whose itemView is the binding's viewCartItemKit view cast to RelativeLayout.
     * onBindViewHolder uses both that itemView and the binding kept here.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final CartItemHolder binding;

        public ProductViewHolder(CartItemHolder binding) {
            super((RelativeLayout) binding.viewCartItemKit);
            this.binding = binding;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(@NonNull List<LinxProductRecommendation> listItems) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        items.clear();
        items.addAll(listItems);
        notifyDataSetChanged();
    }
}
