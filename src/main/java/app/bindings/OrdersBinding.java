/*
 * Inflates the orders screen and checks its three required views in a fixed order, building the
 * binding only when all are found. The public constructor instead builds one from views resolved
 * elsewhere, skipping those checks.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

/**
 * Views of user_orders_fragment: the back button, the orders list and the text shown when there
 * are no orders.
 */
public final class OrdersBinding {
   public final FrameLayout root;
   public final ImageButton backButton;
   public final RecyclerView ordersList;
   public final TextView emptyState;

   public OrdersBinding(FrameLayout root, ImageButton backButton, RecyclerView ordersList, TextView emptyState) {
      this.root = root;
      this.backButton = backButton;
      this.ordersList = ordersList;
      this.emptyState = emptyState;
   }

   /**
    * The view is inflated without attaching to parent. The root is cast to FrameLayout only after
    * all three views are found.
    */
   public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.user_orders_fragment, parent, false);
      // missingId is updated before each lookup, so when a check fails it still holds the ID that
      // was not found. For example, if the back button exists but the list does not, the exception
      // names rvUserOrders and the empty-state text is never looked up.
      int missingId = R.id.btUserOrdersBack;
      ImageButton backButton = view.findViewById(missingId);
      if (backButton != null) {
         missingId = R.id.rvUserOrders;
         RecyclerView ordersList = view.findViewById(missingId);
         if (ordersList != null) {
            missingId = R.id.tvUserOrdersEmpty;
            TextView emptyState = view.findViewById(missingId);
            if (emptyState != null) {
               return new OrdersBinding((FrameLayout) view, backButton, ordersList, emptyState);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
