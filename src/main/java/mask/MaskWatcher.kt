/*
 * Formats each edit through a '#' digit mask, then classifies the text for the listener. The
 * Builder gathers mask, validator and listener, and build() hands them to the private constructor.
 * afterTextChanged first rewrites the Editable, guarded by the editing flag, and only then
 * validates.
 */
package mask

import android.text.Editable
import android.text.TextWatcher
import validation.InputValidator

/**
 * Writes the typed digits into a numeric mask ("#" takes one digit, the other characters are
 * written as they are) and, with a validator and a listener, reports after each edit whether the
 * value passes, is partly typed or is empty.
 */
class MaskWatcher private constructor(
    private val mask: String,
    private val validator: InputValidator?,
    private val listener: ValidationEvents?
) : TextWatcher {

    open class Builder {
        var mask: String = ""
        var validator: InputValidator? = null
        var listener: ValidationEvents? = null

        /**
         * pattern reads and writes mask itself, so setting either name sets both.
         */
        var pattern: String
            get() = mask
            set(value) {
                mask = value
            }

        var handle: InputValidator?
            get() = validator
            set(value) {
                validator = value
            }

        var callback: ValidationEvents?
            get() = listener
            set(value) {
                listener = value
            }

        /**
         * callback and clientCallback both write the one listener, so the last one set wins.
         */
        var clientCallback: ValidationEvents?
            get() = listener
            set(value) {
                listener = value
            }

        fun build(): MaskWatcher = MaskWatcher(mask, validator, listener)
    }

    /**
     * Set while the watcher replaces the text, because replace calls afterTextChanged again on
     * this watcher; without the flag the rewrite would re-enter.
     */
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        // Drops every non-digit, the mask's own separators included, then lays the digits out
        // again: with mask "#####-###", typing "12345678" gives "12345-678".
        val masked = applyMask(s.filter { it.isDigit() }.toString())
        if (masked != s.toString()) {
            editing = true
            s.replace(0, s.length, masked)
            editing = false
        }
        // Without a validator or without a listener, the watcher only formats.
        val check = validator ?: return
        val events = listener ?: return
        val value = s.toString()
        when {
            // A passing validator wins even on empty text. Failing empty text reports invalid, and
            // any other failing text reports partiallyValid.
            check.validate(s, InputValidator.ValidationResult()).valid -> events.valid(value)
            value.isEmpty() -> events.invalid(value)
            else -> events.partiallyValid(value)
        }
    }

    private fun applyMask(digits: String): String {
        if (mask.isEmpty()) return digits
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            // Stops at the first mask character after the digits run out, so "12345" stays "12345"
            // with no trailing "-". Digits beyond the mask are dropped: "123456789" gives
            // "12345-678".
            if (next >= digits.length) break
            if (c == '#') out.append(digits[next++]) else out.append(c)
        }
        return out.toString()
    }
}
