/*
 * Groups the four views of one related product item with its FrameLayout root, all set once
 * through the constructor; there is no getRoot, so callers read root directly.
 */
package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of one related product (R.layout.product_related_view_item_grid): image, name, current
 * and old price.
 */
public final class RelatedProductBinding {
    public final FrameLayout root;
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView priceNowText;
    public final TextView priceOldText;

    /**
     * Both price TextViews share a type, so swapping them still compiles and shows up only on
     * screen.
     */
    public RelatedProductBinding(FrameLayout root, ImageView productImage, TextView nameText, TextView priceNowText,
                                 TextView priceOldText) {
        this.root = root;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceNowText = priceNowText;
        this.priceOldText = priceOldText;
    }
}
