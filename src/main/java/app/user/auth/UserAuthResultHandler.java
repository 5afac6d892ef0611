/*
 * Finishes the auth screen once a user record arrives. The user is stored in the preferences
 * repository, the analytics user id is cleared and then set to the user's id, and the activity
 * ends with result -1 (Activity.RESULT_OK). The loading dialog follows the resource state, and an
 * error with an exception shows the text w_2.d0 returns.
 */
package app.user.auth;

import androidx.navigation.w_2;

import br.com.syvavio.ui.user.auth.UserAuthActivity;

import app.user.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ApiResource;

public final class UserAuthResultHandler extends pf.j_2 implements Function1 {
    public final UserAuthActivity activity;

    @Override
    public final Object invoke(Object apiResource) {
        ApiResource resource = (ApiResource) apiResource;
        UserAuthActivity activity = this.activity;
        if (resource.isLoading()) {
            activity.showLoadingDialog();
        } else {
            activity.hideLoadingDialog();
        }
        if (resource.isSuccess()) {
            User data = (User) resource.getData();
            // A success with null data leaves the activity open and shows no message.
            if (data != null) {
                activity.getViewModel().preferencesRepository.setUser(data);
                // Clearing before setting means the tracker never keeps an id from an earlier
                // user.
                activity.getAnalyticsTracker().clearUserId();
                activity.getAnalyticsTracker().setUserId(String.valueOf(data.getId()));
                activity.setResult(-1);
                activity.finish();
            }
        } else if (resource.isError()) {
            Throwable exception = resource.getException();
            if (exception != null) {
                activity.showErrorMessage(w_2.d0(exception));
            }
        }
        return Unit.INSTANCE;
    }

    public UserAuthResultHandler(UserAuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
