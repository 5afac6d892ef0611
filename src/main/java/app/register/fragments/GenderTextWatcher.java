/*
 * Resets the gender field of the personal-data form after an edit. The reset runs only while the
 * field is selected and its text is non-empty, giving the field and its error label with a fixed
 * message to UiHelpers.showFieldMessage, then to CollectionHashUtils.setFieldState with the
 * default text colour. beforeTextChanged and onTextChanged are empty.
 */
package app.register.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.PersonalDataBinding;
import app.cart.UiHelpers;
import app.forms.CollectionHashUtils;
import br.com.syvavio.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenderTextWatcher implements TextWatcher {
    public final PersonalDataBinding binding;

    public GenderTextWatcher(PersonalDataBinding personalDataBinding) {
        this.binding = personalDataBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PersonalDataBinding personalDataBinding = this.binding;
        EditText editText = personalDataBinding.gender;
        // Both tests must pass. With the field deselected, or after it is emptied, nothing
        // happens. A null editable is read as "null" by String.valueOf and therefore passes the
        // length test.
        if (editText.isSelected() && String.valueOf(editable).length() > 0) {
            Intrinsics.checkNotNullExpressionValue(editText, "etRegisterInputGender");
            TextView textView = personalDataBinding.genderError;
            Intrinsics.checkNotNullExpressionValue(textView, "tvRegisterInputGenderError");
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
