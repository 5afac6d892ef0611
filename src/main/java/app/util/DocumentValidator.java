package app.util;

/**
 * The phone formatter: a landline's ten digits as (11) 2345-6789, a mobile's eleven as
 * (11) 92345-6789.
 */
public final class DocumentValidator extends MaskFormatter {

    public static final MaskFormatter firstPattern = new MaskFormatter("(##) ####-####");

    public static final MaskFormatter secondPattern = new MaskFormatter("(##) #####-####");

    public DocumentValidator() {
        super("(##) ####-####", "(##) #####-####");
    }

    /** Whether the number is a landline's (not eleven digits). */
    public static boolean matchesFirstPattern(String value) {
        return firstPattern.unformat(value).length() != 11;
    }
}
