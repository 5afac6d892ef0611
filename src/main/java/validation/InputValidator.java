package validation;

import android.text.Editable;

/**
 * A check of a form field's value, run by the mask watchers after each edit.
 */
public interface InputValidator {

    ValidationResult validate(Editable editable, ValidationResult result);

    boolean isValid(String text);

    /** The check of a whole text, as isValid. */
    default boolean validate(String text) {
        return isValid(text);
    }

    /** The outcome of one check: valid when the whole value passes. */
    final class ValidationResult {
        public boolean valid;
    }

    /** A CEP: eight digits, with or without its mask. */
    InputValidator ZIP_CODE = new DigitCountValidator(8, 8);

    InputValidator zipCodeValidator = ZIP_CODE;

    /** The register screen's zip code field: complete when its eight digits are typed. */
    InputValidator ONLY_DIGITS = ZIP_CODE;

    /** A phone number with its area code: ten digits (landline) or eleven (mobile). */
    InputValidator PHONE = new DigitCountValidator(10, 11);
}
