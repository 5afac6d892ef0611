/*
 * Maps each Boolean emission to the activity's loading dialog, showing it for true and hiding it
 * for false.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRecipeLoadingObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final UserViewRecipeActivity activity;

    public ViewRecipeLoadingObserver(UserViewRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        var loading = (Boolean) obj;
        // A null emission makes this check throw NullPointerException rather than leaving the
        // dialog as it is.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        var value = loading.booleanValue();
        var userViewRecipeActivity = this.activity;
        if (value) {
            userViewRecipeActivity.showLoadingDialog();
        } else {
            userViewRecipeActivity.hideLoadingDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
