/*
 * Closes the terms sign-up activity with result -1, which is Activity.RESULT_OK, whenever it is
 * invoked; the emitted value is ignored.
 */
package app.fenrerix.observers;

import android.app.Activity;

import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TermsSignUpFinishObserver extends Lambda implements Function1 {
    public final SCTermsSignUpActivity activity;

    public TermsSignUpFinishObserver(SCTermsSignUpActivity sCTermsSignUpActivity) {
        super(1);
        this.activity = sCTermsSignUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = this.activity;
        // The result is set before finish so it is delivered to the caller along with the closing
        // activity.
        activity.setResult(-1);
        activity.finish();
        return Unit.INSTANCE;
    }
}
