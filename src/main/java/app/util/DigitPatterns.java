package app.util;

import java.util.regex.Pattern;

/**
 * The patterns the Brazilian number formatters and validators share.
 */
public interface DigitPatterns {

    final class Constants {

        /** Everything that is not a digit: removing its matches leaves only the digits. */
        public static final Pattern NUMBERS_PATTERN = Pattern.compile("[^0-9]");

        private Constants() {
        }
    }
}
