package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search suggestion term row (search_view_item_suggestion_term): its number and its term.
 */
public final class SuggestionTermBinding {
   public final Object root;
   public final Object number;
   public final Object term;

   public SuggestionTermBinding(LinearLayout root, TextView number, TextView term) {
      this.root = root;
      this.number = number;
      this.term = term;
   }
}
