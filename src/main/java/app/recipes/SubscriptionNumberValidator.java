/*
 * Accepts input of exactly ten characters. isValid is true only for non-null text of length 10,
 * and validate wraps that answer in a new ValidationResult. Any characters count: "12345abcde"
 * passes while a nine-digit number fails. The ValidationResult passed in is not used.
 */
package app.recipes;

import android.text.Editable;

import app.validation.InputValidator;

public final class SubscriptionNumberValidator implements InputValidator {
    @Override // app.validation.InputValidator
    public final InputValidator.ValidationResult validate(Editable editable, InputValidator.ValidationResult validationResult) {
        InputValidator.ValidationResult result;
        // A null Editable becomes null text, which isValid rejects.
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
        // Length is the only test, so 11 characters fail just like 9.
        if (text != null && text.length() == 10) {
            return true;
        }
        return false;
    }
}
