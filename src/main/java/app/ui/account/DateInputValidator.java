/*
 * Validates a date field by length alone. Text of exactly ten characters, such as 01/02/2000, is
 * valid, while null or any other length is not; the incoming state plays no part in the result.
 */
package app.ui.account;

import android.text.Editable;

import app.validation.InputValidator;

public final class DateInputValidator implements InputValidator {

	@Override
	public final ValidationResult validate(Editable s, ValidationResult state) {
		String str = null;
		if (s != null) {
			str = s.toString();
		}
		boolean isValidLength = isValid(str);
		ValidationResult result = new ValidationResult();
		result.valid = isValidLength;
		return result;
	}

	@Override
	public final boolean isValid(String input) {
		return input != null && input.length() == 10;
	}
}
