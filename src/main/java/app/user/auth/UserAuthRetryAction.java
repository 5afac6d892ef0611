/*
 * No-argument callback that asks the auth activity's view model to fetch user account data again;
 * UserAuthSuccessHandler passes it to its error dialog.
 */
package app.user.auth;

import br.com.syvavio.ui.user.auth.UserAuthActivity;

import kotlin.Unit;

public final class UserAuthRetryAction extends pf.j_2 implements kotlin.jvm.functions.Function0 {
    public final UserAuthActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getViewModel().fetchUserAccountData();
        return Unit.INSTANCE;
    }

    public UserAuthRetryAction(UserAuthActivity activity) {
        super(0);
        this.activity = activity;
    }
}
