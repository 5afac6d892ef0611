/*
 * Keeps the third-level subcategory list under two fields. The constructor takes two RecyclerView
 * arguments without checking that they match, and getRoot returns root.
 */
package app.bindings;

import androidx.recyclerview.widget.RecyclerView;

/**
 * categories_third_subcategories_fragment: the list is the layout's root.
 */
public final class ThirdSubCategoriesBinding {
   public final RecyclerView root;
   public final RecyclerView recyclerView;

   public ThirdSubCategoriesBinding(RecyclerView root, RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
   }

   public RecyclerView getRoot() {
      return root;
   }
}
