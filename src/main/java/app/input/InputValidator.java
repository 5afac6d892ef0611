package app.input;

/**
 * The form field check under the name these files import: see validation.InputValidator.
 */
public interface InputValidator extends validation.InputValidator {

    validation.InputValidator PhoneValidator = validation.InputValidator.PHONE;
}
