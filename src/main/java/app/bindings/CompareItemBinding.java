package app.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of one ultra compare row (R.layout.ultra_compare_fragment_item_view2): the dearer product
 * on the left, the cheaper on the right, each with image, name, prices and buy action, and the
 * saving between them.
 */
public final class CompareItemBinding {
    public final LinearLayout root;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout leftWrapper;
    public final LinearLayout rightWrapper;
    public final TextView discount;
    public final TextView leftBuy;
    public final TextView leftName;
    public final TextView leftPriceNow;
    public final TextView leftPriceOld;
    public final TextView rightBuy;
    public final TextView rightName;
    public final TextView rightPriceNow;
    public final TextView rightPriceOld;
    // The right image under its view's name
    public final ImageView ivProductCompareRightImage;

    public CompareItemBinding(LinearLayout root, ImageView leftImage, ImageView rightImage, LinearLayout leftWrapper,
                              LinearLayout rightWrapper, TextView discount, TextView leftBuy, TextView leftName,
                              TextView leftPriceNow, TextView leftPriceOld, TextView rightBuy, TextView rightName,
                              TextView rightPriceNow, TextView rightPriceOld) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftWrapper = leftWrapper;
        this.rightWrapper = rightWrapper;
        this.discount = discount;
        this.leftBuy = leftBuy;
        this.leftName = leftName;
        this.leftPriceNow = leftPriceNow;
        this.leftPriceOld = leftPriceOld;
        this.rightBuy = rightBuy;
        this.rightName = rightName;
        this.rightPriceNow = rightPriceNow;
        this.rightPriceOld = rightPriceOld;
        this.ivProductCompareRightImage = rightImage;
    }
}
