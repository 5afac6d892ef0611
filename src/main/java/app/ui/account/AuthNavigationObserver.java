/*
 * Follows an ApiResource for UserAccountFragment and toggles the fragment's loading indicator to
 * match it. On success it opens the next screen through one of the fragment's result launchers:
 * either a verification-code activity or one of two update activities. On error it passes the
 * exception through a helper and shows the result as a warning.
 */
package app.ui.account;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import br.com.syvavio.ui.user.account.UserUpdateAccountActivity;
import br.com.syvavio.ui.user.account.UserUpdatePasswordActivity;
import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import pf.Lambda;

import resource.ApiResource;

public final class AuthNavigationObserver extends Lambda implements Function1 {

	public final UserAccountFragment fragment;

	@Override
	public final Object invoke(Object object) {
		ApiResource apiResource = (ApiResource) object;

		// Any state other than loading hides the indicator, including success and error.
		if (apiResource != null) {
			if (apiResource.isLoading()) {
				fragment.showLoading();
			}
			else {
				fragment.hideLoading();
			}
			if (apiResource.isSuccess()) {
				Object data = apiResource.getData();
				// Only an exact Boolean.TRUE payload takes the verification path. Null, false or
				// any other value falls through to the update branch.
				boolean isRequired = Intrinsics.areEqual(data, Boolean.TRUE);
				
				if (isRequired) {
					ActivityResultLauncher<Intent> launcher = fragment.pickLauncher;
					int defaultValue = UserAuthVerificationCodeActivity.DEFAULT_INT;
					Context g0 = fragment.requireContext();
					// webViewUrl holds the masked e-mail that UserDataObserver stores, so user
					// data must have loaded first. A null value makes the check below throw.
					String maskedEmail = fragment.webViewUrl;
					Intrinsics.checkNotNullParameter(maskedEmail, "maskedEmail");
					Intent intent = new Intent(g0, UserAuthVerificationCodeActivity.class);
					intent.putExtra("MASKED_EMAIL", maskedEmail);
					launcher.launch(intent);
				}
				else {
					boolean awaitingResult = fragment.awaitingResult;
					ActivityResultLauncher<Intent> launcher = fragment.requestLauncher;
					// awaitingResult being true opens the account update screen; otherwise the
					// password update screen opens. Both go through requestLauncher.
					if (awaitingResult) {
						int defaultFlag = UserUpdateAccountActivity.DEFAULT_FLAG;
						Context g0 = fragment.requireContext();
						Intent intent = new Intent(g0, UserUpdateAccountActivity.class);
						launcher.launch(intent);
					} else {
						int defaultValue = UserUpdatePasswordActivity.DEFAULT_VALUE;
						Context g0 = fragment.requireContext();
						Intent intent = new Intent(g0, UserUpdatePasswordActivity.class);
						launcher.launch(intent);
					}
				}
			} else if (apiResource.isError()) {
				Throwable exception = apiResource.getException();
				if (exception != null) {
					String formattedError = androidx.navigation.w_2.d0(exception);
					fragment.showWarning(formattedError);
				}
			}
		}
		return Unit.INSTANCE;
	}

	public AuthNavigationObserver(UserAccountFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
