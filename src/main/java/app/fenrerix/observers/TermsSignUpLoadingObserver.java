/*
 * Mirrors a Boolean loading state onto the terms sign-up activity's loading dialog: true shows it,
 * false hides it.
 */
package app.fenrerix.observers;

import app.base.ui.BaseActivity;

import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TermsSignUpLoadingObserver extends Lambda implements Function1 {
    public final SCTermsSignUpActivity activity;

    public TermsSignUpLoadingObserver(SCTermsSignUpActivity sCTermsSignUpActivity) {
        super(1);
        this.activity = sCTermsSignUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value is not allowed here; unboxing it throws NullPointerException.
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        BaseActivity baseActivity = this.activity;
        if (booleanValue) {
            baseActivity.showLoadingDialog();
        } else {
            baseActivity.hideLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
