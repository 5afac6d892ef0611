/*
 * Keeps the cart action button's selected state in step with a text field: after each edit the
 * button is selected exactly when the text has at least one character.
 */
package app.cart;

import android.text.Editable;
import android.text.TextWatcher;

import app.bindings.CartFragmentBinding;

public final class NonEmptyTextWatcher implements TextWatcher {

    public final CartFragmentBinding binding;

    public NonEmptyTextWatcher(CartFragmentBinding cartFragmentBinding) {
        this.binding = cartFragmentBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable or empty text, for example after the last character is deleted,
        // unselects the button.
        this.binding.actionButton.setSelected(editable != null && editable.toString() != null && editable.toString().length() > 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
