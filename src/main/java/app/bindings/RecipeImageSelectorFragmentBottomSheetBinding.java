/*
 * Holds the recipe image source sheet's LinearLayout root and its four TextViews as final fields,
 * all passed in by the caller; getRoot returns that root.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of recipe_image_selector_fragment_bottom_sheet, as RecipeImageSelectorSheet looks them up.
 */
public final class RecipeImageSelectorFragmentBottomSheetBinding {
   public final LinearLayout rootView;
   public final TextView headerClose;
   public final TextView tvRecipeFromCamera;
   public final TextView tvRecipeFromDocument;
   public final TextView tvRecipeFromGalley;

   /**
    * Each view is stored exactly as given, with no lookup or null check here, so the caller must
    * pass the four TextViews in the declared order.
    */
   public RecipeImageSelectorFragmentBottomSheetBinding(LinearLayout rootView, TextView headerClose, TextView tvRecipeFromCamera, TextView tvRecipeFromDocument, TextView tvRecipeFromGalley) {
      this.rootView = rootView;
      this.headerClose = headerClose;
      this.tvRecipeFromCamera = tvRecipeFromCamera;
      this.tvRecipeFromDocument = tvRecipeFromDocument;
      this.tvRecipeFromGalley = tvRecipeFromGalley;
   }

   public LinearLayout getRoot() {
      return rootView;
   }
}
