/*
 * Handles the account data response by LoadState. Loading shows the dialog. Error hides it and
 * opens a confirm dialog with the exception's text, an OK label and a UserAuthRetryAction that
 * fetches the data again. Success hides the dialog, clears the analytics user id and stores the
 * user; a non-empty token is also stored and sets the analytics id. The activity then finishes
 * with result -1.
 */
package app.user.auth;

import androidx.navigation.w_2;

import br.com.syvavio.ui.user.auth.UserAuthActivity;

import app.enums.LoadState;
import app.user.User;
import app.viewmodels.UserAuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ApiResource;

import kotlin.jvm.internal.Intrinsics;

public final class UserAuthSuccessHandler extends pf.j_2 implements Function1 {
    public final UserAuthActivity activity;

    @Override
    public final Object invoke(Object apiResource) {
        ApiResource status = (ApiResource) apiResource;
        UserAuthActivity activity = this.activity;
        LoadState state = status.getStatus();
        switch (state) {
            case LOADING:
                activity.showLoadingDialog();
                break;
            case ERROR: {
                activity.hideLoadingDialog();
                Throwable exception = status.getException();
                // An error state without an exception throws NullPointerException here, so no
                // dialog appears.
                Intrinsics.checkNotNull(exception);
                activity.showConfirmDialog(w_2.d0(exception), "OK", new UserAuthRetryAction(activity));
                break;
            }
            case SUCCESS: {
                activity.hideLoadingDialog();
                User user2 = (User) status.getData();
                // Null data leaves the activity open, with the loading dialog already hidden.
                if (user2 != null) {
                    activity.getAnalyticsTracker().clearUserId();
                    activity.getViewModel().preferencesRepository.setUser(user2);
                    String token = user2.getToken();
                    // A null or empty token still finishes with result -1, but the stored token is
                    // not replaced and the analytics id stays cleared.
                    if (!(token == null || token.length() == 0)) {
                        UserAuthViewModel viewModel = activity.getViewModel();
                        viewModel.preferencesRepository.setUserToken(token);
                        activity.getAnalyticsTracker().setUserId(String.valueOf(user2.getId()));
                    }
                    activity.setResult(-1);
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public UserAuthSuccessHandler(UserAuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
