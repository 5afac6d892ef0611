/*
 * Observer for a credentials check. It shows the loading dialog while loading and hides it for any
 * other state. On success it saves the returned user's token in the view model's preferences
 * repository and asks the view model to fetch account data. A success with no user, or with an
 * empty token, shows a fixed error message instead, and an error that carries an exception shows
 * the text w_2.d0 gives for it.
 */
package app.user.auth;

import androidx.navigation.w_2;

import br.com.syvavio.ui.user.auth.UserAuthActivity;

import app.user.User;
import app.viewmodels.UserAuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ApiResource;

public final class UserAuthCredentialsHandler extends pf.j_2 implements Function1 {
    public final UserAuthActivity activity;

    @Override
    public final Object invoke(Object apiResource) {
        ApiResource resource = (ApiResource) apiResource;
        UserAuthActivity activity = this.activity;
        // Every non-loading state hides the dialog, so both success and error have closed it
        // before they are handled.
        if (resource.isLoading()) {
            activity.showLoadingDialog();
        } else {
            activity.hideLoadingDialog();
        }
        if (resource.isSuccess()) {
            User user = (User) resource.getData();
            // handled becomes true only after a non-empty token is saved, so a null user and a
            // blank token both end at the same message.
            boolean handled = false;
            if (user != null) {
                String token = user.getToken();
                if (token != null && token.length() > 0) {
                    UserAuthViewModel viewModel = activity.getViewModel();
                    viewModel.preferencesRepository.setUserToken(token);
                    activity.getViewModel().fetchUserAccountData();
                    handled = true;
                }
            }
            if (!handled) {
                activity.showErrorMessage("N\u00e3o foi poss\u00edvel verificar as credenciais informadas!\nTente mais tarde ou entre em contato com o suporte.");
            }
        } else if (resource.isError()) {
            Throwable exception = resource.getException();
            // An error with a null exception shows nothing; the dialog has already been hidden
            // above.
            if (exception != null) {
                activity.showErrorMessage(w_2.d0(exception));
            }
        }
        return Unit.INSTANCE;
    }

    public UserAuthCredentialsHandler(UserAuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
