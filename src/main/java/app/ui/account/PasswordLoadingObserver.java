/*
 * Mirrors each loading flag into UserUpdatePasswordActivity: true shows its loading dialog and
 * false hides it.
 */
package app.ui.account;

import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

public final class PasswordLoadingObserver extends Lambda implements Function1 {

	public final UserUpdatePasswordActivity activity;

	@Override
	public final Object invoke(Object object) {
		Boolean loading = (Boolean) object;
		
		// A null flag throws here instead of being unboxed, so the observed source must never emit
		// null.
		Intrinsics.checkNotNullExpressionValue(loading, "loading");
		boolean isLoading = loading;
		UserUpdatePasswordActivity act = activity;
		if (isLoading) {
			act.showLoadingDialog();
		} else {
			act.hideLoadingDialog();
		}
		
		return Unit.INSTANCE;
	}

	public PasswordLoadingObserver(UserUpdatePasswordActivity activity) {
		super(1);
		this.activity = activity;
	}
}
