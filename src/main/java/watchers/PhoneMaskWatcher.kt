package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Writes a phone number into its mask as it is typed, (11) 2345-6789 for a landline's ten digits
 * and (11) 92345-6789 for a mobile's eleven, then hands the field's text to onChanged.
 */
open class PhoneMaskWatcher(
    private val editText: EditText,
    private val onChanged: (String) -> Any?
) : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val digits = s.filter { it.isDigit() }.take(11).toString()
        val mask = if (digits.length > 10) "(##) #####-####" else "(##) ####-####"
        val masked = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next >= digits.length) break
            if (c == '#') masked.append(digits[next++]) else masked.append(c)
        }
        if (masked.toString() != s.toString()) {
            editing = true
            s.replace(0, s.length, masked)
            editing = false
            editText.setSelection(editText.text.length)
        }
        onChanged(s.toString())
    }
}
