package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of a wishlist product row: its root, the product image (the shared element when the
 * product opens) and the quantity picked.
 */
public final class QuantityDialogBinding {
    public final View root;
    public final ImageView productImage;
    public final TextView quantityText;

    public QuantityDialogBinding(View root, ImageView productImage, TextView quantityText) {
        this.root = root;
        this.productImage = productImage;
        this.quantityText = quantityText;
    }
}
