/*
 * Passes each non-null error message to showErrorMessage on UserUpdatePasswordActivity. Null
 * values are skipped, so the source can be reset without showing anything.
 */
package app.ui.account;

import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.Lambda;

public final class PasswordUpdateErrorObserver extends Lambda implements Function1 {

	public final UserUpdatePasswordActivity activity;

	@Override
	public final Object invoke(Object object) {
		String message = (String) object;

		if (message != null) {
			activity.showErrorMessage(message);
		}

		return Unit.INSTANCE;
	}

	public PasswordUpdateErrorObserver(UserUpdatePasswordActivity activity) {
		super(1);
		this.activity = activity;
	}
}
