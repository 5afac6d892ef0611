/*
 * Holds one ordered product row's views as final fields set once by the constructor. The caller
 * resolves the views and passes them in unchanged.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of user_orders_tracking_detail_view_item_product, as OrderProductAdapter looks them up.
 */
public final class OrderTrackingProductItemBinding {
   public final LinearLayout root;
   public final ImageView ivOrderTrackingProductItemImage;
   public final TextView tvOrderTrackingProductItemName;
   public final TextView tvOrderTrackingProductItemPriceTotal;
   public final TextView tvOrderTrackingProductItemPriceUnit;
   public final TextView tvOrderTrackingProductItemQuantity;
   public final TextView tvOrderTrackingProductLiveloIndicator;

   /**
    * All seven arguments are stored as given, with no null checks. Five of them are TextViews in a
    * row, so two swapped text arguments compile and would show, for example, the unit price where
    * the total belongs.
    */
   public OrderTrackingProductItemBinding(LinearLayout root, ImageView ivOrderTrackingProductItemImage, TextView tvOrderTrackingProductItemName, TextView tvOrderTrackingProductItemPriceTotal, TextView tvOrderTrackingProductItemPriceUnit, TextView tvOrderTrackingProductItemQuantity, TextView tvOrderTrackingProductLiveloIndicator) {
      this.root = root;
      this.ivOrderTrackingProductItemImage = ivOrderTrackingProductItemImage;
      this.tvOrderTrackingProductItemName = tvOrderTrackingProductItemName;
      this.tvOrderTrackingProductItemPriceTotal = tvOrderTrackingProductItemPriceTotal;
      this.tvOrderTrackingProductItemPriceUnit = tvOrderTrackingProductItemPriceUnit;
      this.tvOrderTrackingProductItemQuantity = tvOrderTrackingProductItemQuantity;
      this.tvOrderTrackingProductLiveloIndicator = tvOrderTrackingProductLiveloIndicator;
   }

   /**
    * Returns root, the same instance passed to the constructor.
    */
   public LinearLayout getRoot() {
      return root;
   }
}
