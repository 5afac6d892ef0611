package common;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of user_orders_tracking_detail_view_item_status_progress: the line between two order
 * statuses. kind tells the layouts sharing this name apart.
 */
public final class ProgressItemBinding {
   public final int kind;
   public final ImageView indicator;
   public final LinearLayout root;

   public ProgressItemBinding(int kind, ImageView indicator, LinearLayout root) {
      this.kind = kind;
      this.indicator = indicator;
      this.root = root;
   }
}
