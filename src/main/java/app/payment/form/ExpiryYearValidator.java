/*
 * Checks a year field by length alone: validate stores isValid's answer in the caller's
 * ValidationResult and returns that same object, so that argument must not be null.
 */
package app.payment.form;

import android.text.Editable;

import validation.InputValidator;

import validation.InputValidator.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryYearValidator implements InputValidator {
    @Override
    public final ValidationResult validate(Editable editable, ValidationResult validationResult) {
        String text = String.valueOf(editable);
        Intrinsics.checkNotNull(validationResult);
        validationResult.valid = isValid(text);
        return validationResult;
    }

    @Override
    public final boolean isValid(String text) {
        // Passes only for exactly 2 characters, e.g. "12" passes and "123" fails; a null text
        // fails the null check and throws.
        Integer length = text != null ? Integer.valueOf(text.length()) : null;
        Intrinsics.checkNotNull(length);
        return length.intValue() == 2;
    }
}
