/*
 * Forwards every AccountCallbacksBase callback to UserSendRecipeActivity.clearBirthDateError for
 * its activity. Any change, clear or reset of the watched input runs the same birth-date error
 * handling, and the text given to onChanged is not read.
 */
package app.recipes;

import br.com.syvavio.ui.user.recipe2.UserSendRecipeActivity;

import app.callbacks.AccountCallbacksBase;

public final class ActivityScanListener implements AccountCallbacksBase {
    /**
     * The activity handed to clearBirthDateError on each callback, fixed at construction.
     */
    public final UserSendRecipeActivity activity;

    @Override // app.callbacks.AccountCallbacksBase
    public final void onChanged(String text) {
        UserSendRecipeActivity.clearBirthDateError(this.activity);
    }

    @Override // app.callbacks.AccountCallbacksBase
    public final void onCleared() {
        UserSendRecipeActivity.clearBirthDateError(this.activity);
    }

    @Override // app.callbacks.AccountCallbacksBase
    public final void onReset() {
        UserSendRecipeActivity.clearBirthDateError(this.activity);
    }

    public ActivityScanListener(UserSendRecipeActivity userSendRecipeActivity) {
        this.activity = userSendRecipeActivity;
    }
}
