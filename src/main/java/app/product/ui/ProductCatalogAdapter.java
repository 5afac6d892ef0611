/*
 * Displays catalog products in a RecyclerView grid. Rows come from the public items list, which
 * this class never fills; getItemCount reports its size. onCreateViewHolder inflates one grid-item
 * binding per holder, and onBindViewHolder copies the product at a position into that binding:
 * image, name, three labelled amounts and an out-of-stock marker. Each bound row also gets a click
 * listener carrying the binding, image URL, product and row view.
 */
package app.product.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProductGridItemHolder;
import app.cart.ProductActionClickListener;
import app.cart.UiHelpers;
import app.extensions.ViewExtensions;
import app.response.Product;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the backing list, read by position during binding. Whoever changes it must follow
     * with the usual adapter notifications so the RecyclerView's cached count stays consistent.
     */
    public final ArrayList<Product> items = new ArrayList<>();

    public static final class ProductCatalogViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int viewType = 0;
        /**
         * Generated view binding for one grid row; its RelativeLayout root becomes the holder's
         * itemView.
         */
        public final ProductGridItemHolder binding;

        public ProductCatalogViewHolder(ProductGridItemHolder binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ProductCatalogViewHolder(ProductGridItemHolder.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders created by onCreateViewHolder are bound; any other holder type is left as
        // it was.
        if (holder instanceof ProductCatalogViewHolder) {
            ProductCatalogViewHolder productCatalogViewHolder = (ProductCatalogViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "adapterData[position]");
            Product product = (Product) item;
            View view = productCatalogViewHolder.itemView;
            String image = product.getImagemUrl();
            // A missing image URL becomes an empty string, so the same value can serve as both the
            // transition name and the image request data.
            if (image == null) {
                image = "";
            }
            String imageUrl = image;
            String name = product.getNome();
            Double clientPrice = product.getPrecoDe();
            Double consultantPrice = product.getPrecoPor();
            Double profit = product.getComissao();
            ProductGridItemHolder productGridItemHolder = productCatalogViewHolder.binding;
            ImageView imageView = (ImageView) productGridItemHolder.productImage;
            // Using the URL as the shared-element transition name ties the transition to this
            // image. Two rows showing the same URL get the same name.
            imageView.setTransitionName(imageUrl);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = f6.a_2.o0(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            p6.h_2.a_2 imageRequestBuilder = new p6.h_2.a_2(context2);
            imageRequestBuilder.c = imageUrl;
            UiHelpers.loadInto(imageRequestBuilder, imageView, imageLoader);
            productGridItemHolder.nameText.setText(name);
            StringBuilder sb = new StringBuilder("Cliente: ");
            // Each of the three lines joins a fixed label with the value from f6.a_2.g1:
            // getPrecoDe under Cliente, getPrecoPor under Consultor and getComissao under Lucro.
            sb.append(clientPrice != null ? f6.a_2.g1(clientPrice.doubleValue()) : null);
            productGridItemHolder.clientPriceText.setText(sb.toString());
            StringBuilder sb2 = new StringBuilder("Consultor: ");
            sb2.append(consultantPrice != null ? f6.a_2.g1(consultantPrice.doubleValue()) : null);
            productGridItemHolder.consultantPriceText.setText(sb2.toString());
            StringBuilder sb3 = new StringBuilder("Lucro: ");
            sb3.append(profit != null ? f6.a_2.g1(profit.doubleValue()) : null);
            productGridItemHolder.profitText.setText(sb3.toString());
            TextView outOfStockText = productGridItemHolder.outOfStockText;
            Intrinsics.checkNotNullExpressionValue(outOfStockText, "tvProductCatalogOutOfStock");
            // The out-of-stock marker shows only when getDisponivel is exactly Boolean.FALSE. A
            // null availability counts like true and hides it.
            ViewExtensions.setVisible(outOfStockText, Intrinsics.areEqual(product.getDisponivel(), Boolean.FALSE));
            // A fresh listener is set on every bind, so a recycled row never keeps the previous
            // product's click target.
            productCatalogViewHolder.itemView.setOnClickListener(new ProductActionClickListener(productGridItemHolder, imageUrl, product, view, 1));
        }
    }
}
