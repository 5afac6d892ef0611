package app.ui;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/**
 * View helpers of the category and search rows.
 */
public final class ViewExtensions {

   private ViewExtensions() {
   }

   /** Shows the view when visible is true, else removes it from the layout. */
   public static void setVisibleIf(View view, boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   /** A price that no longer holds: struck through. */
   public static void styleOldPrice(TextView textView) {
      textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
   }

   /** The price in force: not struck through, even on a recycled row. */
   public static void stylePrice(TextView textView) {
      textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
   }
}
