/*
 * Forwards each non-null error message to UserUpdateAccountActivity for display. A null value is
 * ignored, so resetting the source to null shows nothing.
 */
package app.ui.account;

import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class UpdateAccountErrorObserver extends Lambda implements Function1 {

    public final UserUpdateAccountActivity activity;

    @Override
    public final Object invoke(Object object) {
        String message = (String) object;

        if (message != null) {
            activity.showErrorMessage(message);
        }

        return Unit.INSTANCE;
    }

    public UpdateAccountErrorObserver(UserUpdateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }
}
