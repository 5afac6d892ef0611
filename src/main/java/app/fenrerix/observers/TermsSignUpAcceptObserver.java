/*
 * When the terms acceptance call returns a non-null response, asks the activity's ClubViewModel to
 * fetch the updated user account; a null response does nothing. The response's contents are not
 * inspected, so any non-null result triggers the refresh.
 */
package app.fenrerix.observers;

import androidx.navigation.w_2;

import br.com.syvavio.ui.fenrerix.SCTermsSignUpActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.response.ApiDefaultResponse;
import app.viewmodels.ClubViewModel;

import kotlin.jvm.internal.Lambda;


public final class TermsSignUpAcceptObserver extends Lambda implements Function1 {
    public final SCTermsSignUpActivity activity;

    public TermsSignUpAcceptObserver(SCTermsSignUpActivity sCTermsSignUpActivity) {
        super(1);
        this.activity = sCTermsSignUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiDefaultResponse apiDefaultResponse = (ApiDefaultResponse) obj;
        // Skipping null keeps an empty emission from starting a fetch.
        if (apiDefaultResponse != null) {
            int i = SCTermsSignUpActivity.DEFAULT_VALUE;
            SCTermsSignUpActivity sCTermsSignUpActivity = this.activity;
            ClubViewModel viewModel = sCTermsSignUpActivity.getViewModel();
            viewModel.getClass();
            viewModel.fetchUpdatedUserAccount();
        }
        return Unit.INSTANCE;
    }
}
