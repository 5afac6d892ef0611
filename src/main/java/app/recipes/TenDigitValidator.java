/*
 * Accepts text of exactly ten characters of any kind. isValid checks for non-null text of length
 * 10, and validate returns a fresh ValidationResult whose valid flag holds that answer, ignoring
 * the result argument. For example, "0123456789" passes while "" or null fails.
 */
package app.recipes;

import android.text.Editable;

import app.validation.InputValidator;

public final class TenDigitValidator implements InputValidator {
    @Override // app.validation.InputValidator
    public final InputValidator.ValidationResult validate(Editable editable, InputValidator.ValidationResult validationResult) {
        InputValidator.ValidationResult result;
        // Null input is turned into null text and reported as invalid.
        if (isValid(editable != null ? editable.toString() : null)) {
            result = new InputValidator.ValidationResult();
            result.valid = true;
        } else {
            result = new InputValidator.ValidationResult();
            result.valid = false;
        }
        return result;
    }

    @Override // app.validation.InputValidator
    public final boolean isValid(String text) {
        // No digit check is made despite the class name; length is the whole rule.
        if (text != null && text.length() == 10) {
            return true;
        }
        return false;
    }
}
