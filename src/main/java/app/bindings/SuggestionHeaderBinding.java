package app.bindings;

/**
 * One class for two item shapes, told apart by kind: 0 is the home category item
 * (home_view_banner_categories_horizontal_item, its image in ivCategoryHorizontalImage), 1 the
 * search suggestions header (its text in label). root is the item's root view.
 */
public final class SuggestionHeaderBinding {
   public final int kind;
   public final Object root;
   public final Object label;
   public final Object ivCategoryHorizontalImage;

   public SuggestionHeaderBinding(int kind, Object root, Object view) {
      this.kind = kind;
      this.root = root;
      this.label = view;
      this.ivCategoryHorizontalImage = view;
   }
}
