/*
 * Only the after-edit callback acts: once the text is non-blank, the username input loses its
 * selected state and its error label is hidden. The two earlier callbacks do nothing.
 */
package passwordreset

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import databinding.PasswordLost2Binding

/** Clears the username's required-field mark as soon as something is typed. */
class ValidationTextWatcher(private val binding: PasswordLost2Binding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or whitespace-only text counts as empty, so the error stays shown.
        if (!s.isNullOrBlank()) {
            binding.etLostPass2InputUsername.isSelected = false
            binding.tvLostPass2InputUsernameError.visibility = View.GONE
        }
    }
}
