/*
 * Holds the recipe screen's views, each set once in the constructor. recyclerView and
 * emptyStateLayout hold the same objects as rvUserMedicalRecipes and layoutEmptyRecipes, so both
 * names reach one view each.
 */
package layout;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of user_medical_recipes_fragment, as UserMedicalRecipesFragment looks them up.
 */
public final class UserMedicalRecipesFragmentBinding {
   public final FrameLayout rootView;
   public final RelativeLayout layoutEmptyRecipes;
   public final RecyclerView rvUserMedicalRecipes;
   public final TextView tvRecipesEmpty;
   public final int kind;
   // The list and the empty state under the names the list's observers (app.recipes) read
   public final RecyclerView recyclerView;
   public final RelativeLayout emptyStateLayout;

   public UserMedicalRecipesFragmentBinding(FrameLayout rootView, RelativeLayout layoutEmptyRecipes, RecyclerView rvUserMedicalRecipes, TextView tvRecipesEmpty, int kind) {
      this.rootView = rootView;
      this.layoutEmptyRecipes = layoutEmptyRecipes;
      this.rvUserMedicalRecipes = rvUserMedicalRecipes;
      this.tvRecipesEmpty = tvRecipesEmpty;
      this.kind = kind;
      // Both aliases are copied from the constructor's arguments, so a change made to a view
      // through either name shows through the other.
      this.recyclerView = rvUserMedicalRecipes;
      this.emptyStateLayout = layoutEmptyRecipes;
   }

   /**
    * Returns the FrameLayout given to the constructor as the screen's root.
    */
   public FrameLayout getRoot() {
      return rootView;
   }
}
