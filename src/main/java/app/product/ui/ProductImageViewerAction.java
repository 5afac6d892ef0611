/*
 * Opens an image viewer when a product image is tapped. invoke receives the tapped image and its
 * ImageView, ignores the image itself, and takes the list to show from the view model's
 * recommendations value. An unset or empty list opens nothing. Otherwise the list, a new
 * ViewStateUtils and the tapped ImageView are used to build the viewer, which is then shown.
 */
package app.product.ui;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import app.cart.ViewStateUtils;
import app.product2.ProductImage;
import br.com.syvavio.app.R;
import br.com.syvavio.ui.product.ProductFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImageViewerAction extends pf.j_2 implements kotlin.jvm.functions.Function2 {
    public final ProductFragment fragment;

    public ProductImageViewerAction(ProductFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ProductImage image = (ProductImage) o;
        ImageView imageView = (ImageView) o1;
        Intrinsics.checkNotNullParameter(image, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        int defaultValue = ProductFragment.DEFAULT_VALUE;
        ProductFragment fragment = this.fragment;
        List images = fragment.getViewModel().recommendations.getValue();
        // A null LiveData value is replaced by ef.s_2.t, so the isEmpty call below never meets
        // null.
        if (images == null) {
            images = ef.s_2.t;
        }
        // An empty list returns before any viewer object is created, so the warning further down
        // is not logged for it.
        if (!images.isEmpty()) {
            Context context = fragment.requireContext();
            ViewStateUtils viewStateUtils = new ViewStateUtils();

            je.a_2 builderData = new je.a_2<>(images, viewStateUtils);
            builderData.c = false;
            builderData.f = imageView;

            ke.a_2 viewer = new ke.a_2<>(context, builderData);
            if (!builderData.g.isEmpty()) {
                viewer.c = true;
                viewer.a.show();
            } else {
                // The log tag comes from the library_name string resource, which needs a Context.
                Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
