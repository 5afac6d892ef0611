/*
 * Observer for a verification code request. It ignores a null resource, shows the loading dialog
 * only while loading, and on success swaps the screen from the action chooser to the code form by
 * hiding one LinearLayout and showing the other. An error carrying an exception shows the text
 * from w_2.d0; an error without one shows nothing.
 */
package app.user.auth;

import android.widget.LinearLayout;

import androidx.navigation.w_2;

import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;

import app.bindings.VerificationCodeBinding;
import app.util.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ApiResource;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeStateHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final UserAuthVerificationCodeActivity activity;

    @Override
    public final Object invoke(Object apiResource) {
        ApiResource resource = (ApiResource) apiResource;
        if (resource != null) {
            UserAuthVerificationCodeActivity activity = this.activity;
            if (resource.isLoading()) {
                activity.showLoadingDialog();
            } else {
                activity.hideLoadingDialog();
            }
            if (resource.isSuccess()) {
                VerificationCodeBinding verificationCodeBinding = activity.binding;
                // The binding must be set before a success arrives; otherwise this path throws
                // UninitializedPropertyAccessException from Intrinsics.
                if (verificationCodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // This line is never reached, because the call above always throws; it only
                    // marks the branch as ending.
                    throw null;
                }
                LinearLayout viewAuthCodeActionChooserContent = verificationCodeBinding.viewAuthCodeActionChooserContent;
                // The hide and show calls set fixed visibilities, so a repeated success leaves the
                // same layout: the chooser hidden and the form shown.
                ViewExtensions.setVisible(viewAuthCodeActionChooserContent, false);
                LinearLayout viewAuthCodeFormContent = verificationCodeBinding.viewAuthCodeFormContent;
                ViewExtensions.setVisible(viewAuthCodeFormContent, true);
            } else if (resource.isError()) {
                // The dialog was already hidden above, so an error leaves the chooser and form
                // visibility unchanged.
                Throwable exception = resource.getException();
                if (exception != null) {
                    activity.showErrorMessage(w_2.d0(exception));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public VerificationCodeStateHandler(UserAuthVerificationCodeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
