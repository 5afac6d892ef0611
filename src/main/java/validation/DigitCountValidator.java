/*
 * Strips every NUMBERS_PATTERN match from the text and accepts it when the count of what is left
 * lies within min..max. validate writes this verdict into the given result or into a new one.
 */
package validation;

import android.text.Editable;

/**
 * Valid when the value holds between min and max digits; the mask's other characters are not
 * counted.
 */
public final class DigitCountValidator implements InputValidator {

    private final int min;
    private final int max;

    public DigitCountValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public ValidationResult validate(Editable editable, ValidationResult result) {
        // A result passed in by the caller is filled and returned, so no new object is made on
        // each edit.
        ValidationResult outcome = result != null ? result : new ValidationResult();
        outcome.valid = isValid(editable != null ? editable.toString() : null);
        return outcome;
    }

    @Override
    public boolean isValid(String text) {
        // Null text is invalid; this includes a null Editable passed to validate.
        if (text == null) {
            return false;
        }
        int digits = app.util.DigitPatterns.Constants.NUMBERS_PATTERN.matcher(text).replaceAll("").length();
        // Both bounds are inclusive: PHONE's (10, 11) accepts counts of exactly 10 or 11.
        return digits >= min && digits <= max;
    }
}
