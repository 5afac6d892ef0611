/*
 * Observer for the verification code submission. A null resource is ignored, and loading shows the
 * dialog while any other state hides it. Success closes the screen with result -1, and an error
 * with an exception shows the text w_2.d0 gives for it.
 */
package app.user.auth;

import androidx.navigation.w_2;

import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ApiResource;

public final class VerificationCodeResultHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserAuthVerificationCodeActivity activity;

    @Override
    public final Object invoke(Object apiResource) {
        ApiResource result = (ApiResource) apiResource;
        // A null emission returns before the dialog is touched, so a dialog already on screen
        // stays up.
        if (result != null) {
            UserAuthVerificationCodeActivity activity = this.activity;
            if (result.isLoading()) {
                activity.showLoadingDialog();
            } else {
                activity.hideLoadingDialog();
            }
            if (result.isSuccess()) {
                activity.setResult(-1);
                activity.finish();
            } else if (result.isError()) {
                Throwable exception = result.getException();
                // An error without an exception shows nothing and leaves the screen open.
                if (exception != null) {
                    activity.showErrorMessage(w_2.d0(exception));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public VerificationCodeResultHandler(UserAuthVerificationCodeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
