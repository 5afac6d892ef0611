/*
 * RecyclerView adapter that shows product stamps as images, one per row, from a public items list
 * that callers fill and then notify. Each row holds a single image view. A native stamp sets its
 * bundled resource id directly. Any other stamp with a non-empty image path passes that path to
 * UiHelpers.loadInto together with the image view. A stamp with neither has its image cleared.
 */
package app.product.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FrameImageHolder;
import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import app.product.ProductStamp;
import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StampAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; callers must notify the adapter
     * after changing it.
     */
    public final ArrayList<ProductStamp> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof StampViewHolder) {
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            ProductStamp productStamp = (ProductStamp) obj;
            FrameImageHolder frameImageHolder = ((StampViewHolder) viewHolder).binding;
            // Native stamps take precedence: the resource id is applied and the method returns, so
            // their image path is never read.
            if (productStamp.isNativeStamp()) {
                frameImageHolder.image.setImageResource(productStamp.getNativeResourceId());
                return;
            }
            String imageUrl = productStamp.getStampImagePath();
            // With a null or empty URL no request is made and the image view is cleared.
            if (imageUrl != null && imageUrl.length() != 0) {
                ImageView imageView = frameImageHolder.image;
                Intrinsics.checkNotNullExpressionValue(imageView, "itemViewBinding.ivProductStampImage");
                String url = productStamp.getStampImagePath();
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                f6.e_2 imageLoader = f6.a_2.o0(context);
                Context requestContext = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                p6.h_2.a_2 requestBuilder = new p6.h_2.a_2(requestContext);
                requestBuilder.c = url;
                // The request is built from the image view's own context, and the path read from
                // the stamp is set on it before it is passed along with the view.
                UiHelpers.loadInto(requestBuilder, imageView, imageLoader);
            } else {
                // Rows are recycled, so the drawable must be cleared here. Without it, a row
                // reused for a stamp with no path would keep the previous stamp's image.
                frameImageHolder.image.setImageDrawable(null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflateView = ViewStateUtils.inflate(recyclerView, R.layout.stamp_product_item_view, recyclerView, false);
        ImageView imageView = (ImageView) f6.a_2.F(inflateView, R.id.ivProductStampImage);
        // A layout without the image id throws NullPointerException naming the missing resource,
        // so the fault surfaces when the row is created.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflateView.getResources().getResourceName(R.id.ivProductStampImage)));
        }
        // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout layout = (FrameLayout) inflateView;
        return new StampViewHolder(new FrameImageHolder(layout, imageView, 1));
    }

    /**
     * Keeps the row's binding so binding a stamp can reach the image view directly.
     */
    public static final class StampViewHolder extends RecyclerView.ViewHolder {
        public final FrameImageHolder binding;

        public StampViewHolder(FrameImageHolder frameImageHolder) {
            super(frameImageHolder.rootView);
            this.binding = frameImageHolder;
        }
    }
}
