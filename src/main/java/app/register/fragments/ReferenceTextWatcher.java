/*
 * Resets the reference field of the address form after every edit. afterTextChanged takes the
 * field and its error label from the binding and passes them with a fixed message to
 * UiHelpers.showFieldMessage. It then calls CollectionHashUtils.setFieldState with the default
 * text colour. The other two TextWatcher callbacks do nothing.
 */
package app.register.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.AddressBinding;
import app.cart.UiHelpers;
import app.forms.CollectionHashUtils;
import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceTextWatcher implements TextWatcher {
    public final AddressBinding binding;

    public ReferenceTextWatcher(AddressBinding addressBinding) {
        this.binding = addressBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // No guard here, so every change, including emptying the field, repeats the same reset.
        AddressBinding addressBinding = this.binding;
        EditText editText = addressBinding.reference;
        Intrinsics.checkNotNullExpressionValue(editText, "etRegisterInputReference");
        TextView textView = addressBinding.referenceError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRegisterInputReferenceError");
        String message = "Campo obrigat\u00f3rio.";
        UiHelpers.showFieldMessage("labelMessage", message, editText, false, textView, message);
        CollectionHashUtils.setFieldState(false, true, textView, editText, R.color.colorTextDefault, textView);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
