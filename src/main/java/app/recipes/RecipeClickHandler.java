/*
 * Opens the recipe detail screen for a clicked recipe. It builds an explicit Intent for
 * UserViewRecipeActivity, puts the recipe id as a string under "ExtraRecipeDetailsID" and starts
 * it from the fragment.
 */
package app.recipes;

import android.content.Intent;

import br.com.gallelix.data.models.lean.user.UserMedicalRecipe;
import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;
import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeClickHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final UserMedicalRecipesFragment fragment;

    public RecipeClickHandler(UserMedicalRecipesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        var it = (UserMedicalRecipe) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int defaultIndex = UserViewRecipeActivity.DEFAULT_INDEX;
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        var context = fragment.requireContext();
        // The id travels as text, so the receiver has to read it as a String extra.
        var valueOf = String.valueOf(it.getId());
        var intent = new Intent(context, UserViewRecipeActivity.class);
        intent.putExtra("ExtraRecipeDetailsID", valueOf);
        fragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
