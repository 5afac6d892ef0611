/*
 * Shows the activity's loading dialog on TRUE and hides it on FALSE, returning Unit, the same as
 * ShowLoadingLambda. A null value is unboxed without a check and throws NullPointerException.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

public final class ToggleLoadingLambda extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserSendRecipeActivity activity;

    public ToggleLoadingLambda(UserSendRecipeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing requires a non-null Boolean.
        boolean booleanValue = ((Boolean) value).booleanValue();
        UserSendRecipeActivity userSendRecipeActivity = this.activity;
        if (booleanValue) {
            userSendRecipeActivity.showLoadingDialog();
        } else {
            userSendRecipeActivity.hideLoadingDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
