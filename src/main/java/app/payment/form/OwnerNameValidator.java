/*
 * Checks the owner name by length alone: validate stores isValid's answer in the caller's
 * ValidationResult and returns that same object, so that argument must not be null.
 */
package app.payment.form;

import android.text.Editable;

import validation.InputValidator;

import validation.InputValidator.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerNameValidator implements InputValidator {
    @Override
    public final ValidationResult validate(Editable editable, ValidationResult validationResult) {
        String text = String.valueOf(editable);
        Intrinsics.checkNotNull(validationResult);
        validationResult.valid = isValid(text);
        return validationResult;
    }

    @Override
    public final boolean isValid(String text) {
        // Passes for 3 or more characters, e.g. "Al" fails and "Ana" passes; a null text fails the
        // null check and throws.
        Integer length = text != null ? Integer.valueOf(text.length()) : null;
        Intrinsics.checkNotNull(length);
        return length.intValue() >= 3;
    }
}
