/*
 * Validates Brazilian tax ids as a form field validator. validate wraps isValid and writes its
 * answer into a result. isValid strips the text to digits, rejects wrong lengths and repeats of a
 * single digit, then recomputes both check digits with checkDigit.
 */
package app.mask.validation;

import android.text.Editable;

import app.util.DigitPatterns;
import validation.InputValidator;

/**
 * A CPF (eleven digits) or CNPJ (fourteen digits) with its two check digits; numbers made of one
 * repeated digit fail.
 */
public final class TextWatcherValidator implements InputValidator {

    public static final TextWatcherValidator INSTANCE = new TextWatcherValidator();

    /**
     * With twelve digits to weigh, the last twelve entries are used; with thirteen digits, all of
     * them.
     */
    private static final int[] CNPJ_WEIGHTS = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    private TextWatcherValidator() {
    }

    @Override
    public ValidationResult validate(Editable editable, ValidationResult result) {
        // Reuses the given result when there is one, so a caller can keep one object across
        // checks.
        ValidationResult outcome = result != null ? result : new ValidationResult();
        outcome.valid = isValid(editable != null ? editable.toString() : null);
        return outcome;
    }

    @Override
    public boolean isValid(String text) {
        String digits = DigitPatterns.onlyDigits.extract(text);
        if (digits.length() != 11 && digits.length() != 14) {
            return false;
        }
        if (digits.chars().distinct().count() == 1) {
            return false;
        }
        int size = digits.length() - 2;
        boolean cpf = digits.length() == 11;
        return checkDigit(digits, size, cpf) == digits.charAt(size) - '0'
                && checkDigit(digits, size + 1, cpf) == digits.charAt(size + 1) - '0';
    }

    /** The check digit of the first count digits. */
    private static int checkDigit(String digits, int count, boolean cpf) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            // CPF weights count down from count+1 to 2, so count 9 gives 10, 9, …, 2. For CNPJ
            // with count 12 the offset is 1, so the weights start 5, 4, 3, 2, 9.
            int weight = cpf ? count + 1 - i : CNPJ_WEIGHTS[i + CNPJ_WEIGHTS.length - count];
            sum += (digits.charAt(i) - '0') * weight;
        }
        int rest = sum % 11;
        // Remainders 0 and 1 give check digit 0. For example, a sum of 100 leaves 1 and gives 0,
        // while a remainder of 7 gives 4.
        return rest < 2 ? 0 : 11 - rest;
    }
}
