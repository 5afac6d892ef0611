package password

import android.text.Editable
import android.text.TextWatcher
import app.util.CollectionHashUtils
import bindings.UserUpdatePasswordBinding
import br.com.syvavio.app.R

/**
 * Puts the current password field's label back to the required-field message in the default colour once
 * the field, marked by a failed submit, has text again.
 */
class CurrentPasswordWatcher(private val binding: UserUpdatePasswordBinding) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val input = binding.etUpdPasswordInputCurrentPass
        if (input.isSelected && !editable.isNullOrEmpty()) {
            val label = binding.tvUpdPasswordInputCurrentPassError
            CollectionHashUtils.setLabelMessage("labelMessage", "Campo obrigatório.", input, false, label, "Campo obrigatório.")
            CollectionHashUtils.setLabelAppearance(false, true, label, input, R.color.colorTextDefault, label)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
