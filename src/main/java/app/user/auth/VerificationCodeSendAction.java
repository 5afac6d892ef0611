package app.user.auth;

import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;

import app.config.AppConfig;
import app.util.ActivityNavigationUtils;
import df.u_2;

/**
 * Opens the support URL from AppConfig in the browser or handler chosen by
 * ActivityNavigationUtils.
 */
public final class VerificationCodeSendAction extends pf.j_2 implements of.a_2 {
    public final UserAuthVerificationCodeActivity activity;

    @Override
    public final Object invoke() {
        // The activity serves as the context for opening the link.
        ActivityNavigationUtils.openUrl(this.activity, AppConfig.getSupportUrl());
        return u_2.a;
    }

    public VerificationCodeSendAction(UserAuthVerificationCodeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
