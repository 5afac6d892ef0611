/*
 * Reacts to birth-date input events for UserUpdateAccountActivity. Valid input, cleared input and
 * invalid input all call the same static helper, so each outcome hides the activity's birth-date
 * error and none leaves it showing.
 */
package app.ui.account;

import app.input.AccountCallbacksBase;

import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;

public final class AccountCallbacks implements AccountCallbacksBase {

    public final UserUpdateAccountActivity activity;

    @Override
    public final void onValidInput(String result) {
        UserUpdateAccountActivity.hideBirthDateError(activity);
    }

    @Override
    public final void onClear() {
        UserUpdateAccountActivity.hideBirthDateError(activity);
    }

    @Override
    public final void onInvalidInput() {
        UserUpdateAccountActivity.hideBirthDateError(activity);
    }

    public AccountCallbacks(UserUpdateAccountActivity activity) {
        this.activity = activity;
    }
}
