/*
 * Shows each non-null string it receives through the activity's showErrorMessage; a null value is
 * ignored.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserViewRecipeActivity;

public final class RecipeIdObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {

    public final UserViewRecipeActivity activity;

    public RecipeIdObserver(UserViewRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        var strValue = (String) obj;
        if (strValue != null)
            activity.showErrorMessage(strValue);
        return kotlin.Unit.INSTANCE;
    }
}
