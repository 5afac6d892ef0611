/*
 * Handles each ApiResource from the login-data step. Its loading flag shows or hides the loading
 * indicator. A success carrying a User stores that user and closes the activity, and an error with
 * an exception shows a warning built from it.
 */
package app.register.fragments;

import app.user.User;
import resource.ApiResource;

public final class RegisterResultObserver extends pf.j_2 implements kotlin.jvm.functions.Function1 {
    public final RegisterLoginDataFragment fragment;

    public RegisterResultObserver(RegisterLoginDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResource apiResource = (ApiResource) obj;
        // Checked on every value, so any non-loading state, success or error, hides the indicator
        // before the result is handled.
        if (apiResource.isLoading()) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
        if (apiResource.isSuccess()) {
            User user = (User) apiResource.getData();
            // A success without a User changes nothing beyond hiding the indicator.
            if (user != null) {
                // Drops the anonymous token before storing the user, then clears and rewrites the
                // session user id from user.getId().
                this.fragment.getViewModel().preferencesRepository.clearAnonymousToken();
                this.fragment.getViewModel().preferencesRepository.setUser(user);
                this.fragment.getSessionStore().clearUserId();
                this.fragment.getSessionStore().setUserId(String.valueOf(user.getId()));
                // -1 is Activity.RESULT_OK, set just before the activity finishes so the caller
                // sees a completed registration.
                this.fragment.requireActivity().setResult(-1);
                this.fragment.requireActivity().finish();
            }
        } else if (apiResource.isError()) {
            Throwable exception = apiResource.getException();
            if (exception != null) {
                this.fragment.showWarning(androidx.navigation.w_2.d0(exception));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
