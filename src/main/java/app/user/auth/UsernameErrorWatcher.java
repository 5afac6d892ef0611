/*
 * Watches the username field of the auth screen. After each edit, if the field's view is in the
 * selected state and its text is non-empty, it passes the field and its error label to
 * UiHelpers.showInputError and CollectionHashUtils.applyInputStyle with the default text color.
 * beforeTextChanged and onTextChanged do nothing.
 */
package app.user.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import br.com.syvavio.app.R;

import app.bindings.UserAuthBinding;
import app.cart.UiHelpers;
import app.util.CollectionHashUtils;

public final class UsernameErrorWatcher implements TextWatcher {
    public final UserAuthBinding binding;

    public UsernameErrorWatcher(UserAuthBinding userAuthBinding) {
        this.binding = userAuthBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        // The selected state, not focus, gates the update, so edits made while the field is
        // unselected leave the label alone.
        if (((EditText) this.binding.etAuthInputUsername).isSelected()) {
            // Empty text skips both calls, and the label keeps its previous styling.
            if (valueOf.length() > 0) {
                EditText etAuthInputUsername = (EditText) this.binding.etAuthInputUsername;
                TextView tvAuthInputUsernameError = (TextView) this.binding.tvAuthInputUsernameError;
                String message = "Campo obrigat\u00f3rio.";
                // One message string fills two parameters, and the literal false is passed with
                // the field and label views.
                UiHelpers.showInputError("labelMessage", message, etAuthInputUsername, false, tvAuthInputUsernameError, message);
                CollectionHashUtils.applyInputStyle(false, true, tvAuthInputUsernameError, etAuthInputUsername, R.color.colorTextDefault, tvAuthInputUsernameError);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
