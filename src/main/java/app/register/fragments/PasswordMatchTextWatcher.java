/*
 * Resets the password-confirmation field of the contact step after an edit. This happens only
 * while the field is selected and holds text, passing the field and its error label with a fixed
 * message to UiHelpers.showFieldMessage, then to CollectionHashUtils.setFieldState with the
 * default text colour. The other TextWatcher callbacks are empty.
 */
package app.register.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.ContactBinding;
import app.cart.UiHelpers;
import app.forms.CollectionHashUtils;
import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordMatchTextWatcher implements TextWatcher {
    public final ContactBinding binding;

    public PasswordMatchTextWatcher(ContactBinding contactBinding) {
        this.binding = contactBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ContactBinding contactBinding = this.binding;
        EditText editText = contactBinding.passwordMatch;
        // Editing a deselected field, or clearing it, leaves the error label untouched. A null
        // editable becomes "null" through String.valueOf and therefore passes the length check.
        if (editText.isSelected() && String.valueOf(editable).length() > 0) {
            Intrinsics.checkNotNullExpressionValue(editText, "etRegisterInputPassMatch");
            TextView textView = contactBinding.passwordMatchError;
            Intrinsics.checkNotNullExpressionValue(textView, "tvRegisterInputPassMatchError");
            String message = "Campo obrigat\u00f3rio.";
            UiHelpers.showFieldMessage("labelMessage", message, editText, false, textView, message);
            CollectionHashUtils.setFieldState(false, true, textView, editText, R.color.colorTextDefault, textView);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
