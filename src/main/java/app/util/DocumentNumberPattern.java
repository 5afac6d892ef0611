package app.util;

/**
 * Tells a CPF (up to eleven digits) from a CNPJ.
 */
public final class DocumentNumberPattern {

    private DocumentNumberPattern() {
    }

    public static boolean matches(String value) {
        return NumberValidator.isBelowTwelveDigits(value);
    }
}
