package app.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search suggestion product row (search_view_item_suggestion_product): its image (also read as
 * logo when the row opens the product), name, old price and price.
 */
public final class SuggestionProductBinding {
   public final Object root;
   public final Object image;
   public final Object logo;
   public final TextView name;
   public final TextView oldPrice;
   public final Object price;

   public SuggestionProductBinding(LinearLayout root, ImageView image, TextView name, TextView oldPrice, TextView price) {
      this.root = root;
      this.image = image;
      this.logo = image;
      this.name = name;
      this.oldPrice = oldPrice;
      this.price = price;
   }
}
