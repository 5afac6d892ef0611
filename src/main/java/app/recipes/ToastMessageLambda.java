/*
 * Shows each non-null message it receives through the activity's showErrorMessage and ignores
 * null. Unlike RecipeErrorLambda it leaves the view model's file URL untouched. It returns Unit.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

public final class ToastMessageLambda extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserSendRecipeActivity activity;

    public ToastMessageLambda(UserSendRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        String message = (String) value;
        if (message != null) {
            this.activity.showErrorMessage(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
