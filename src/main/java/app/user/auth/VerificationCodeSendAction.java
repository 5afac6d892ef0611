/*
 * No-argument callback that opens the support URL from AppConfig through ActivityNavigationUtils,
 * with the verification code activity as the context.
 */
package app.user.auth;

import br.com.syvavio.ui.user.auth.UserAuthVerificationCodeActivity;

import app.config.AppConfig;
import app.util.ActivityNavigationUtils;
import kotlin.Unit;

public final class VerificationCodeSendAction extends pf.j_2 implements kotlin.jvm.functions.Function0 {
    public final UserAuthVerificationCodeActivity activity;

    @Override
    public final Object invoke() {
        // The URL is read on each call, not when the action is built, and the activity's own state
        // is left unchanged.
        ActivityNavigationUtils.openUrl(this.activity, AppConfig.getSupportUrl());
        return Unit.INSTANCE;
    }

    public VerificationCodeSendAction(UserAuthVerificationCodeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
