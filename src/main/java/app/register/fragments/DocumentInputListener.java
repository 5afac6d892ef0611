/*
 * Reacts to the document-number input of the profile step through the three AccountCallbacksBase
 * events. A valid entry hides the document error, strips the mask and passes a
 * UserDocumentValidateJob for the view model to w_2.W. An invalid entry hides the error and turns
 * submitEnabled off. A cleared entry shows the error and also turns submitEnabled off.
 */
package app.register.fragments;

import app.input.AccountCallbacksBase;
import app.util.DigitPatterns;
import app.util.DocumentNumberPattern;
import app.viewmodels.UserDocumentValidateJob;
import app.viewmodels.UserRegisterVm;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentInputListener implements AccountCallbacksBase {
    public final RegisterProfileDataFragment fragment;

    public DocumentInputListener(RegisterProfileDataFragment registerProfileDataFragment) {
        this.fragment = registerProfileDataFragment;
    }

    @Override
    public final void onValidInput(String str) {
        RegisterProfileDataFragment fragment = this.fragment;
        RegisterProfileDataFragment.hideDocumentError(fragment);
        UserRegisterVm viewModel = fragment.getViewModel();
        // DocumentNumberPattern.matches picks which formatter removes the mask: documentFormatter
        // when the text matches, cnpjFormatter otherwise.
        String format = DocumentNumberPattern.matches(str) ? DigitPatterns.documentFormatter.unformat(str) : DigitPatterns.cnpjFormatter.unformat(str);
        Intrinsics.checkNotNullExpressionValue(format, "CPF_CNPJ.desformata(valorAtual)");
        androidx.navigation.w_2.W(da.a_2.N(viewModel), null, new UserDocumentValidateJob(viewModel, format, null), 3);
    }

    @Override
    public final void onInvalidInput() {
        RegisterProfileDataFragment fragment = this.fragment;
        RegisterProfileDataFragment.hideDocumentError(fragment);
        // Submit stays disabled while the entry is incomplete or malformed.
        fragment.getViewModel().submitEnabled.setValue(Boolean.FALSE);
    }

    @Override
    public final void onClear() {
        RegisterProfileDataFragment fragment = this.fragment;
        fragment.showDocumentError();
        fragment.getViewModel().submitEnabled.setValue(Boolean.FALSE);
    }
}
