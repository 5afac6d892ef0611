/*
 * Forwards every AccountCallbacksBase callback to UserSendRecipeActivity.clearDateError for the
 * activity it was built with. A change, a clear and a reset of the watched input all run the same
 * date-error handling, and the text passed to onChanged is ignored.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import app.callbacks.AccountCallbacksBase;

public final class ActivityRefreshListener implements AccountCallbacksBase {
    /**
     * Set once in the constructor and passed to every callback.
     */
    public final UserSendRecipeActivity activity;

    @Override // app.callbacks.AccountCallbacksBase
    public final void onChanged(String text) {
        UserSendRecipeActivity.clearDateError(this.activity);
    }

    @Override // app.callbacks.AccountCallbacksBase
    public final void onCleared() {
        UserSendRecipeActivity.clearDateError(this.activity);
    }

    @Override // app.callbacks.AccountCallbacksBase
    public final void onReset() {
        UserSendRecipeActivity.clearDateError(this.activity);
    }

    public ActivityRefreshListener(UserSendRecipeActivity userSendRecipeActivity) {
        this.activity = userSendRecipeActivity;
    }
}
