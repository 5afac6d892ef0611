/*
 * Watches the password-lost screen's username field. Any non-empty text clears the field's
 * selected state and hides its error label.
 */
package passwordlost

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.bindings.PasswordLostBinding

/**
 * Clears the username's required-field mark as soon as something is typed.
 */
class SearchTextWatcher(private val binding: PasswordLostBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Only non-empty text acts, so emptying the field again leaves the mark as it is.
        if (!s.isNullOrEmpty()) {
            binding.passLostEditTextInputUsername.isSelected = false
            binding.tvLostPassInputUsernameError.visibility = View.GONE
        }
    }
}
