package app.util;

/**
 * The form field check under the name these files import: see validation.InputValidator.
 */
public interface InputValidator extends validation.InputValidator {

    validation.InputValidator PHONE = validation.InputValidator.PHONE;

    validation.InputValidator ZIP_CODE = validation.InputValidator.ZIP_CODE;
}
