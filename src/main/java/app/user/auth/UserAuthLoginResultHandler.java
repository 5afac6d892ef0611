/*
 * Handles the login response by switching on its LoadState. Loading shows the dialog, and error
 * hides it and shows the exception's message. Success rebuilds the stored session: the preferences
 * repository is reset with the app settings carried across, and then the user, token expiration
 * and developer flag are saved. A non-empty token is also stored, sent to the analytics tracker as
 * the user id, and followed by an account data fetch.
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

public final class UserAuthLoginResultHandler extends pf.j_2 implements kotlin.jvm.functions.Function1 {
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
                // An error state with a null exception throws NullPointerException here, before
                // any message is shown.
                Intrinsics.checkNotNull(exception);
                // The exception is passed to Intrinsics.checkNotNull first, then converted into the message
                // shown.
                activity.showErrorMessage(w_2.d0(exception));
                break;
            }
            case SUCCESS: {
                User user = (User) status.getData();
                if (user != null) {
                    String token = user.getToken();
                    String expiracaoToken = user.getExpiracaoToken();
                    Boolean acessoDesenvolvimento = user.getAcessoDesenvolvimento();
                    // A null developer-access flag is stored as false.
                    boolean booleanValue = acessoDesenvolvimento != null ? acessoDesenvolvimento.booleanValue() : false;
                    // The clear must come before the saves below, or it would wipe the user,
                    // expiration and access flag just stored.
                    // The store's settings, read as the app started, outlive the clear (the
                    // checkout's lucky roulette reads them).
                    app.settings.ApplicationSettings settings = activity.getViewModel().preferencesRepository.getAppSettings();
                    activity.getViewModel().preferencesRepository.reset();
                    activity.getViewModel().preferencesRepository.setAppSettings(settings);
                    activity.getViewModel().preferencesRepository.setUser(user);
                    activity.getViewModel().preferencesRepository.setTokenExpiration(expiracaoToken);
                    activity.getViewModel().preferencesRepository.setDeveloperMode(booleanValue);
                    // The dialog is hidden before the token check, so it closes even when no token
                    // follows.
                    activity.hideLoadingDialog();
                    // With a null or empty token, the user, expiration and flag are still saved,
                    // but no token, analytics id or account fetch follows.
                    if (!(token == null || token.length() == 0)) {
                        UserAuthViewModel viewModel = activity.getViewModel();
                        viewModel.preferencesRepository.setUserToken(token);
                        activity.getAnalyticsTracker().setUserId(String.valueOf(user.getId()));
                        activity.getViewModel().fetchUserAccountData();
                    }
                } else {
                    // A success without user data only closes the dialog and leaves the stored
                    // preferences untouched.
                    activity.hideLoadingDialog();
                }
                break;
            }
            // Any other LoadState value is ignored and leaves the dialog as it was.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public UserAuthLoginResultHandler(UserAuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
