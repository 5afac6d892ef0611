package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A subcategory row (categories_subcategories_item_view): its root and its label. kind is the
 * shape the caller built (1 for this row).
 */
public final class ProgressItemBinding {
   public final int kind;
   public final Object label;
   public final Object root;

   public ProgressItemBinding(int kind, TextView label, LinearLayout root) {
      this.kind = kind;
      this.label = label;
      this.root = root;
   }
}
