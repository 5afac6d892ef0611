package app.bindings;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding of a product row whose image is the shared element when the product opens: its root and
 * product image.
 */
public final class QuantityDialogBinding {
    public final View root;
    public final ImageView productImage;

    public QuantityDialogBinding(View root, ImageView productImage) {
        this.root = root;
        this.productImage = productImage;
    }
}
