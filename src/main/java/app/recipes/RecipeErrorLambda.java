/*
 * Handles an error message from the recipe upload. A null message does nothing. Otherwise the view
 * model's file URL is set to "" before the message is shown, so submitting asks for an attachment
 * again. It always returns Unit.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

public final class RecipeErrorLambda extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserSendRecipeActivity activity;

    public RecipeErrorLambda(UserSendRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        String message = (String) value;
        if (message != null) {
            int defaultInt = UserSendRecipeActivity.DEFAULT_INT;
            UserSendRecipeActivity userSendRecipeActivity = this.activity;
            // Clearing the URL makes SendRecipeClickListener's blank check reject the submit until
            // a new upload succeeds.
            userSendRecipeActivity.getViewModel().setFileUrl("");
            userSendRecipeActivity.showErrorMessage(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
