/*
 * Turns each Boolean emission into a call to the fragment's showLoading for true or hideLoading
 * for false.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserMedicalRecipesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecipesLoadingObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final UserMedicalRecipesFragment fragment;

    public RecipesLoadingObserver(UserMedicalRecipesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        var showLoading = (Boolean) obj;
        // Unlike the list and details observers, a null value is not skipped: this check throws
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(showLoading, "showLoading");
        var loading = showLoading.booleanValue();
        var viewRecipesFragment = this.fragment;
        if (loading) {
            viewRecipesFragment.showLoading();
        } else {
            viewRecipesFragment.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
    }
}
