package app.util;

import java.util.regex.Pattern;

/**
 * The patterns the Brazilian number formatters and validators share.
 */
public interface DigitPatterns {

    MaskFormatter CEP = new MaskFormatter("#####-###");

    MaskFormatter ZIP_CODE = CEP;

    MaskFormatter zipCodeFormatter = CEP;

    DocumentValidator PHONE = new DocumentValidator();

    DocumentValidator phoneFormatter = PHONE;

    MaskFormatter documentFormatter = new MaskFormatter("###.###.###-##");

    MaskFormatter DocumentFormatter = documentFormatter;

    MaskFormatter cnpjFormatter = new MaskFormatter("##.###.###/####-##");

    /** A CPF or a CNPJ, by its number of digits. */
    MaskFormatter DOCUMENT_MASK = new MaskFormatter("###.###.###-##", "##.###.###/####-##");

    /** No mask: extract gives the digits. */
    MaskFormatter onlyDigits = new MaskFormatter();

    final class Constants {

        /** Everything that is not a digit: removing its matches leaves only the digits. */
        public static final Pattern NUMBERS_PATTERN = Pattern.compile("[^0-9]");

        private Constants() {
        }
    }
}
