/*
 * Accepts a phone entry only when its text is exactly 10 characters long.
 */
package app.register.fragments;

import android.text.Editable;

import app.validation.InputValidator;

public final class PhoneLengthValidator implements InputValidator {
    @Override
    public final InputValidator.ValidationResult validate(Editable editable, InputValidator.ValidationResult validationResult) {
        // A fresh ValidationResult is built on every call, and the one passed in is replaced, not
        // updated.
        if (isValid(editable != null ? editable.toString() : null)) {
            validationResult = new InputValidator.ValidationResult();
            validationResult.valid = true;
        } else {
            validationResult = new InputValidator.ValidationResult();
            validationResult.valid = false;
        }
        return validationResult;
    }

    @Override
    public final boolean isValid(String str) {
        // A null string fails. "1234567890" passes, while 9 or 11 characters fail.
        return str != null && str.length() == 10;
    }
}
