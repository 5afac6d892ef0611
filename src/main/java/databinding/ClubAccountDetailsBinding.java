/*
 * Holds the views of the club account screen as final fields, each set once by the constructor
 * from views the caller has already found. Nothing here inflates, looks up or checks them, so a
 * null passed in stays null until that field is used.
 */
package databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ClubHeaderBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the club account screen (R.layout.sidney_club_account_details_fragment): the header,
 * the totals earned and redeemed, the available balance, the orders list and its empty text, and
 * the terms button.
 */
public final class ClubAccountDetailsBinding {
   public final NestedScrollView root;
   public final MaterialButton button;
   public final RecyclerView recyclerView;
   /**
    * A nested binding rather than a view, so the header's own views are reached through it.
    */
   public final ClubHeaderBinding header;
   public final TextView totalEarnedText;
   public final TextView totalEarnedSummaryText;
   public final TextView availableBalanceText;
   public final TextView totalRedeemedText;
   public final TextView emptyOrdersView;

   /**
    * Five arguments share the type TextView, so passing two of them in swapped order still
    * compiles and quietly puts each text in the other's view; keep the call matching this order.
    */
   public ClubAccountDetailsBinding(NestedScrollView root, MaterialButton button, RecyclerView recyclerView,
                                    ClubHeaderBinding header, TextView totalEarnedText, TextView totalEarnedSummaryText,
                                    TextView availableBalanceText, TextView totalRedeemedText, TextView emptyOrdersView) {
      this.root = root;
      this.button = button;
      this.recyclerView = recyclerView;
      this.header = header;
      this.totalEarnedText = totalEarnedText;
      this.totalEarnedSummaryText = totalEarnedSummaryText;
      this.availableBalanceText = availableBalanceText;
      this.totalRedeemedText = totalRedeemedText;
      this.emptyOrdersView = emptyOrdersView;
   }
}
