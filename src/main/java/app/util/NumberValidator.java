/*
 * Static check that the text left after removing every match of NUMBERS_PATTERN is shorter than
 * twelve characters. Null input is rejected with an exception instead of being matched.
 */
package app.util;

import java.util.regex.Matcher;

public final class NumberValidator implements app.util.DigitPatterns {

	public static final class Instance {

		public final static app.util.NumberValidator INSTANCE = new app.util.NumberValidator();
	}

	/**
	 * If what remains has 11 characters the result is true; at 12 or more it is false.
	 */
	public static boolean isBelowTwelveDigits(final String str) {
		if (str == null) {
			throw new IllegalArgumentException("Valor não pode ser nulo");
		}
		Matcher m = app.util.DigitPatterns.Constants.NUMBERS_PATTERN.matcher(str);
		String number = m.replaceAll("");
		return number.length() < 12;
	}
}
