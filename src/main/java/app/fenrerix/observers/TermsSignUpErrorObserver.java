/*
 * Shows each error message from the terms sign-up flow in the activity's error display, ignoring
 * null, empty and whitespace-only messages so no blank error appears.
 */
package app.fenrerix.observers;

import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class TermsSignUpErrorObserver extends Lambda implements Function1 {
    public final SCTermsSignUpActivity activity;

    public TermsSignUpErrorObserver(SCTermsSignUpActivity sCTermsSignUpActivity) {
        super(1);
        this.activity = sCTermsSignUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if ((str == null || StringsKt.isBlank(str)) ? false : true) {
            this.activity.showErrorMessage(str);
        }
        return Unit.INSTANCE;
    }
}
