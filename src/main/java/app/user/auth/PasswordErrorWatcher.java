/*
 * Reacts to edits in the password field of the auth screen. After each change, if the field's view
 * is in the selected state and holds at least one character, it restyles the field and its error
 * label through UiHelpers and CollectionHashUtils. Only afterTextChanged does any work; the other
 * two callbacks are empty.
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

public final class PasswordErrorWatcher implements TextWatcher {
    public final UserAuthBinding binding;

    public PasswordErrorWatcher(UserAuthBinding userAuthBinding) {
        this.binding = userAuthBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        // isSelected reads the view's selected state, which is separate from focus; while it is
        // false, edits leave the label as it was.
        if (((EditText) this.binding.etAuthInputPassword).isSelected()) {
            // An empty field skips both calls, so clearing the text keeps whatever styling the
            // field and label already had.
            if (valueOf.length() > 0) {
                EditText etAuthInputPassword = (EditText) this.binding.etAuthInputPassword;
                TextView tvAuthInputPasswordError = (TextView) this.binding.tvAuthInputPasswordError;
                String message = "Campo obrigat\u00f3rio.";
                // The same message is passed in two argument positions, along with the literal
                // false and the field and label views.
                UiHelpers.showInputError("labelMessage", message, etAuthInputPassword, false, tvAuthInputPasswordError, message);
                CollectionHashUtils.applyInputStyle(false, true, tvAuthInputPasswordError, etAuthInputPassword, R.color.colorTextDefault, tvAuthInputPasswordError);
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
