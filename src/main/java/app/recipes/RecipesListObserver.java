/*
 * Applies a loaded list of recipes to the recipes fragment, choosing its action from the adapter's
 * item count taken before any change. A non-empty list shows the recycler view and hides the
 * empty-state layout. It then replaces the adapter's data when that was empty, or appends to it
 * otherwise. An empty list swaps to the empty-state layout only when the adapter holds nothing. A
 * null list is ignored.
 */
package app.recipes;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecipesListObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserMedicalRecipesFragment fragment;

    public RecipesListObserver(UserMedicalRecipesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        var recipesList = (List) obj;
        if (recipesList != null) {
            var userMedicalRecipesFragment = fragment;
            var medicalRecipesAdapter = userMedicalRecipesFragment.adapter;

            // Stays null when the fragment has no adapter, which sends a non-empty list to the
            // append branch, where the absent adapter makes it do nothing.
            Integer count;
            if (medicalRecipesAdapter != null) {
                count = Integer.valueOf(medicalRecipesAdapter.getItemCount());
            } else {
                count = null;
            }

            if (!recipesList.isEmpty()) {
                var userMedicalRecipesBinding = userMedicalRecipesFragment.binding;
                if (userMedicalRecipesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    var recyclerView = (RecyclerView) userMedicalRecipesBinding.recyclerView;
                    // 0 is View.VISIBLE and the 8 used below is View.GONE, so the hidden layout
                    // takes no space.
                    recyclerView.setVisibility(0);
                    userMedicalRecipesBinding = userMedicalRecipesFragment.binding;
                    if (userMedicalRecipesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ((RelativeLayout) userMedicalRecipesBinding.emptyStateLayout).setVisibility(8);
                        // Example: an adapter holding 0 recipes and a list of 5 ends with 5; one
                        // holding 10 and a list of 10 ends with 20, since later pages are
                        // appended.
                        if ((count != null) && (count.intValue() == 0)) {
                            medicalRecipesAdapter = userMedicalRecipesFragment.adapter;
                            if (medicalRecipesAdapter != null) {
                                var arrayList = medicalRecipesAdapter.recipes;
                                arrayList.clear();
                                arrayList.addAll(recipesList);
                                medicalRecipesAdapter.notifyDataSetChanged();
                            }
                        } else {
                            medicalRecipesAdapter = userMedicalRecipesFragment.adapter;
                            if (medicalRecipesAdapter != null) {
                                medicalRecipesAdapter.recipes.addAll(recipesList);
                                medicalRecipesAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else {
                // An empty list after earlier pages, with a count of 10 for example, keeps the
                // loaded rows and the recycler view as they are.
                if ((count != null) && (count.intValue() == 0)) {
                    var userMedicalRecipesBinding = userMedicalRecipesFragment.binding;
                    if (userMedicalRecipesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) userMedicalRecipesBinding.recyclerView).setVisibility(8);
                    userMedicalRecipesBinding = userMedicalRecipesFragment.binding;
                    if (userMedicalRecipesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) userMedicalRecipesBinding.emptyStateLayout).setVisibility(0);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
