/*
 * Reacts to the recipe submit response and ignores null. When getSucesso is false it shows a
 * generic "check the fields and try again" message and the screen stays open. On success it sets
 * the result to RESULT_OK (-1) and finishes the activity, so the caller can tell the recipe was
 * sent.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import app.response.ApiDefaultResponse;

public final class SubmitResultLambda extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserSendRecipeActivity activity;

    public SubmitResultLambda(UserSendRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) value;
        if (apiDefaultResponse != null) {
            UserSendRecipeActivity userSendRecipeActivity = this.activity;
            if (!apiDefaultResponse.getSucesso()) {
                userSendRecipeActivity.showErrorMessage("Verifique o preenchimento dos campos e tente novamente.");
            } else {
                // The result is set before finish so it is delivered with the closing activity.
                userSendRecipeActivity.setResult(-1);
                userSendRecipeActivity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
