/*
 * Shows product images in a RecyclerView, one ImageViewHolder per entry in images, each loading
 * that image's large variant into an ImageView. onCreateViewHolder inflates the carousel item
 * layout and wraps it in a FrameImageHolder. onBindViewHolder requests the image through the
 * loader taken from the view's context, then installs a ViewClickListener built from the adapter,
 * the image and the holder. onImageClick, supplied as a ProductImageViewerAction, takes a
 * ProductImage and an ImageView.
 */
package app.product.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FrameImageHolder;
import app.cart.ViewStateUtils;
import app.categories.ViewClickListener;
import app.product2.ProductImage;
import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImageCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function2<ProductImage, ImageView, kotlin.Unit> onImageClick;
    /**
     * Starts empty; getItemCount follows its size, and binding reads it by position.
     */
    public final ArrayList<ProductImage> images;

    /**
     * ImageViewHolder is an inner class, so each holder keeps a reference to its adapter.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final FrameImageHolder binding;

        public ImageViewHolder(FrameImageHolder frameImageHolder) {
            super(frameImageHolder.rootView);
            this.binding = frameImageHolder;
        }
    }

    public ProductImageCarouselAdapter(ProductImageViewerAction productImageViewerAction) {
        this.onImageClick = productImageViewerAction;
        this.images = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are ignored.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Object obj = this.images.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            ProductImage productImage = (ProductImage) obj;
            ImageView imageView = imageViewHolder.binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "it");
            // Only the large URL is used; each bind makes a new request builder, gives it this URL
            // and the image view, then builds it and hands the result to the loader.
            String large = productImage.getLarge();
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            f6.e_2 imageLoader = f6.a_2.o0(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            p6.h_2.a_2 requestBuilder = new p6.h_2.a_2(context2);
            requestBuilder.c = large;
            requestBuilder.b(imageView);
            imageLoader.a(requestBuilder.a());
            // setOnClickListener replaces any earlier listener, so a recycled holder responds only
            // for the image it is now bound to.
            ViewClickListener viewClickListener = new ViewClickListener(this, productImage, imageViewHolder, 2);
            imageViewHolder.itemView.setOnClickListener(viewClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewStateUtils.inflate(parent, R.layout.product_view_carousel_image_item, parent, false);
        // This id is named in the exception if the lookup returns null.
        int missingId = R.id.ivProductCarouselImage;
        ImageView imageView = (ImageView) f6.a_2.F(inflateView, R.id.ivProductCarouselImage);
        if (imageView != null) {
            return new ImageViewHolder(new FrameImageHolder((FrameLayout) inflateView, imageView, 0));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }
}
