package app.user.auth;

import br.com.syvavio.ui.user.auth.UserAuthActivity;

import df.u_2;

/**
 * Retry action for the account-data error dialog; it repeats the account fetch.
 */
public final class UserAuthRetryAction extends pf.j_2 implements of.a_2 {
    public final UserAuthActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getViewModel().fetchUserAccountData();
        return u_2.a;
    }

    public UserAuthRetryAction(UserAuthActivity activity) {
        super(0);
        this.activity = activity;
    }
}
