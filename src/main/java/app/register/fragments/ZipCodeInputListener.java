/*
 * Handles the three AccountCallbacksBase events for the zip-code field of the address step. A
 * valid entry has its mask removed by zipCodeFormatter and is passed to w_2.W as an
 * AddressFromZipCodeFetch for the view model. An invalid entry resets the field and its error
 * label, and clearing the field does nothing.
 */
package app.register.fragments;

import android.view.View;
import android.widget.TextView;

import app.bindings.AddressBinding;
import app.input.AccountCallbacksBase;
import app.util.DigitPatterns;
import app.viewmodels.AddressFromZipCodeFetch;
import app.viewmodels.UserRegisterVm;
import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeInputListener implements AccountCallbacksBase {
    /**
     * Supplies the zip-code field and its error label used by onInvalidInput.
     */
    public final AddressBinding binding;
    public final RegisterAddressFragment fragment;

    public ZipCodeInputListener(RegisterAddressFragment registerAddressFragment, AddressBinding addressBinding) {
        this.fragment = registerAddressFragment;
        this.binding = addressBinding;
    }

    @Override
    public final void onValidInput(String str) {
        UserRegisterVm viewModel = this.fragment.getViewModel();
        String format = DigitPatterns.zipCodeFormatter.unformat(str);
        Intrinsics.checkNotNullExpressionValue(format, "CEP.desformata(\n        \u2026                        )");
        // Only the unmasked digits go to the fetch, so the view model never sees the formatted
        // text.
        androidx.navigation.w_2.W(da.a_2.N(viewModel), null, new AddressFromZipCodeFetch(viewModel, format, null), 3);
    }

    @Override
    public final void onClear() {
        // Nothing to do when the zip code is cleared.
    }

    @Override
    public final void onInvalidInput() {
        AddressBinding addressBinding = this.binding;
        View zipCodeView = addressBinding.zipCode;
        Intrinsics.checkNotNullExpressionValue(zipCodeView, "etRegisterInputZipCode");
        TextView textView = addressBinding.zipCodeError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRegisterInputZipCodeError");
        // Deselects the field, then shows the fixed message with the visibility from w_2.F(false,
        // true) and the default text colour taken from the field's context.
        zipCodeView.setSelected(false);
        textView.setText("Campo obrigat\u00f3rio.");
        textView.setVisibility(androidx.navigation.w_2.F(false, true));
        textView.setTextColor(z0.a_2.b(zipCodeView.getContext(), R.color.colorTextDefault));
    }
}
