/*
 * Watches the username input of a ProductWarnMeBinding and reacts only in afterTextChanged. Once
 * text is typed into the selected field, it passes the required-field message, the input and its
 * error view to UiHelpers.setFieldMessage, then hands the same views and colorTextDefault to
 * CollectionHashUtils.applyFieldState.
 */
package app.product.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.ProductWarnMeBinding;

import app.cart.UiHelpers;

import app.util.CollectionHashUtils;

import br.com.syvavio.app.R;

public final class UsernameWatcher implements TextWatcher {
    public final ProductWarnMeBinding binding;

    public UsernameWatcher(ProductWarnMeBinding productWarnMeBinding) {
        this.binding = productWarnMeBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ProductWarnMeBinding productWarnMeBinding = this.binding;
        // Acts only while the input is selected and the text is non-empty; String.valueOf turns a
        // null Editable into "null", which counts as non-empty.
        if (((EditText) productWarnMeBinding.usernameInput).isSelected() && String.valueOf(editable).length() > 0) {
            EditText etWarnMeInputUsername = (EditText) productWarnMeBinding.usernameInput;
            TextView tvWarneMeInputUsernameError = productWarnMeBinding.usernameError;
            String requiredMessage = "Campo obrigat\u00f3rio.";
            UiHelpers.setFieldMessage("labelMessage", requiredMessage, etWarnMeInputUsername, false, tvWarneMeInputUsernameError, requiredMessage);
            CollectionHashUtils.applyFieldState(false, true, tvWarneMeInputUsernameError, etWarnMeInputUsername, R.color.colorTextDefault, tvWarneMeInputUsernameError);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
