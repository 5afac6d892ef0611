package app.util;

/**
 * Brazilian numeric masks (CEP, CPF, CNPJ, phone): "#" takes one digit, the other characters are
 * written as they are. With several masks, the one with as many places as the value has digits is
 * used.
 */
public class MaskFormatter {

    private final String[] masks;

    public MaskFormatter(String... masks) {
        this.masks = masks;
    }

    /** The value written into its mask; a value no mask fits is returned as it is. */
    public String format(String value) {
        String digits = unformat(value);
        String mask = maskFor(digits);
        if (mask == null) {
            return value;
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            out.append(c == '#' ? digits.charAt(next++) : c);
        }
        return out.toString();
    }

    public String mask(String value) {
        return format(value);
    }

    /** The value's digits only. */
    public String unformat(String value) {
        return value == null ? "" : DigitPatterns.Constants.NUMBERS_PATTERN.matcher(value).replaceAll("");
    }

    public String unmask(String value) {
        return unformat(value);
    }

    public String extract(String value) {
        return unformat(value);
    }

    /** Whether the value is already written in one of the masks. */
    public boolean isFormatted(String value) {
        if (value == null) {
            return false;
        }
        for (String mask : masks) {
            if (fits(mask, value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the value has as many digits as one of the masks takes. */
    public boolean hasValidLength(String value) {
        return maskFor(unformat(value)) != null;
    }

    private String maskFor(String digits) {
        for (String mask : masks) {
            if (places(mask) == digits.length()) {
                return mask;
            }
        }
        return null;
    }

    private static int places(String mask) {
        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == '#') {
                count++;
            }
        }
        return count;
    }

    private static boolean fits(String mask, String value) {
        if (mask.length() != value.length()) {
            return false;
        }
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            char c = value.charAt(i);
            if (m == '#' ? !Character.isDigit(c) : m != c) {
                return false;
            }
        }
        return true;
    }
}
