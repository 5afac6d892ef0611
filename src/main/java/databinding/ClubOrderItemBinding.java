/*
 * Keeps one order row's root layout and its seven text views as final fields, set once in the
 * constructor.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one club order row (R.layout.sidney_club_account_details_view_item_order).
 */
public final class ClubOrderItemBinding {
   public final LinearLayout rootView;
   public final TextView credit;
   public final TextView dateExpiration;
   public final TextView dateInit;
   public final TextView debit;
   public final TextView history;
   public final TextView number;
   public final TextView saleChannel;

   /**
    * All seven text arguments share one type, so the compiler cannot catch a swapped pair; the
    * caller's order must match credit, dateExpiration, dateInit, debit, history, number,
    * saleChannel.
    */
   public ClubOrderItemBinding(LinearLayout rootView, TextView credit, TextView dateExpiration, TextView dateInit,
                               TextView debit, TextView history, TextView number, TextView saleChannel) {
      this.rootView = rootView;
      this.credit = credit;
      this.dateExpiration = dateExpiration;
      this.dateInit = dateInit;
      this.debit = debit;
      this.history = history;
      this.number = number;
      this.saleChannel = saleChannel;
   }
}
