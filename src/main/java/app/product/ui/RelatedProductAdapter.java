/*
 * Shows related products in a RecyclerView grid. onCreateViewHolder inflates the item layout and
 * requires its image, name, current-price and old-price views. onBindViewHolder copies the product
 * at a position into them and loads the image, and each row's click listener is built from the
 * product and its view. Rows come from the public items list, which this class never fills.
 */
package app.product.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RelatedProductBinding;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.extensions.ViewExtensions;
import app.payment.form.ClickDispatcher;
import app.product2.ProductRelated;
import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by position. Whoever changes it must notify the adapter so the
     * RecyclerView's count and rows stay in step.
     */
    public final ArrayList<ProductRelated> items = new ArrayList<>();

    /**
     * Wraps the generated binding; its FrameLayout root is the holder's itemView.
     */
    public static final class RelatedProductViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final RelatedProductBinding binding;

        public RelatedProductViewHolder(RelatedProductBinding binding) {
            super((FrameLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewStateUtils.inflate(parent, R.layout.product_related_view_item_grid, parent, false);
        // Each lookup updates missingId first, so the exception below names the first missing
        // view. The checks run in the order image, name, current price, old price.
        int missingId = R.id.ivProductRelatedImage;
        ImageView productImage = (ImageView) f6.a_2.F(inflate, R.id.ivProductRelatedImage);
        if (productImage != null) {
            missingId = R.id.tvProductRelatedName;
            TextView nameText = (TextView) f6.a_2.F(inflate, R.id.tvProductRelatedName);
            if (nameText != null) {
                missingId = R.id.tvProductRelatedPriceNow;
                TextView priceNowText = (TextView) f6.a_2.F(inflate, R.id.tvProductRelatedPriceNow);
                if (priceNowText != null) {
                    missingId = R.id.tvProductRelatedPriceOld;
                    TextView priceOldText = (TextView) f6.a_2.F(inflate, R.id.tvProductRelatedPriceOld);
                    if (priceOldText != null) {
                        return new RelatedProductViewHolder(new RelatedProductBinding((FrameLayout) inflate, productImage, nameText, priceNowText, priceOldText));
                    }
                }
            }
        }
        // A broken layout fails once, at inflation, rather than as a null view during each bind.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RelatedProductViewHolder) {
            RelatedProductViewHolder relatedProductViewHolder = (RelatedProductViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            ProductRelated productRelated = (ProductRelated) item;
            // Unlike the catalog adapter, this one does not replace a null image URL; the value
            // goes straight to setTransitionName and the image request.
            String imageUrl = productRelated.getImagemUrl();
            String name = productRelated.getNome();
            Number oldPrice = productRelated.getPrecoDe();
            // getPrecoPor returns a primitive double, so the current price always has a value.
            // String.valueOf prints it raw; for example, 19.9 shows as "19.9".
            double price = productRelated.getPrecoPor();
            RelatedProductBinding relatedProductBinding = relatedProductViewHolder.binding;
            ImageView ivProductRelatedImage = (ImageView) relatedProductBinding.productImage;
            ivProductRelatedImage.setTransitionName(imageUrl);
            Context context = ivProductRelatedImage.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = f6.a_2.o0(context);
            Context context2 = ivProductRelatedImage.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            p6.h_2.a_2 imageRequestBuilder = new p6.h_2.a_2(context2);
            imageRequestBuilder.c = imageUrl;
            UiHelpers.loadInto(imageRequestBuilder, ivProductRelatedImage, imageLoader);
            TextView textView = (TextView) relatedProductBinding.nameText;
            textView.setText(name);
            TextView tvProductRelatedPriceNow = (TextView) relatedProductBinding.priceNowText;
            tvProductRelatedPriceNow.setText(String.valueOf(price));
            ViewExtensions.applyPriceStyle(tvProductRelatedPriceNow);
            TextView tvProductRelatedPriceOld = (TextView) relatedProductBinding.priceOldText;
            // The old price is hidden first on every bind, so a recycled row that showed one loses
            // it when the new product has none.
            tvProductRelatedPriceOld.setVisibility(8);
            // Only a non-null getPrecoDe makes the old price visible, restyled, with its text set
            // from f6.a_2.g1 of the value.
            if (oldPrice != null) {
                double doubleValue = oldPrice.doubleValue();
                tvProductRelatedPriceOld.setVisibility(0);
                ViewExtensions.applyOldPriceStyle(tvProductRelatedPriceOld);
                tvProductRelatedPriceOld.setText(f6.a_2.g1(doubleValue));
            }
            View itemView = relatedProductViewHolder.itemView;
            // The listener is replaced on every bind and receives the product and the row view,
            // with 1 passed unchanged as its first argument.
            itemView.setOnClickListener(new ClickDispatcher(1, productRelated, itemView));
        }
    }
}
