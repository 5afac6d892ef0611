package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CurrencyFormat implements app.util.DigitPatterns {

	// The configured formatter and the compiled patterns are not kept.
	static {
		NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
		DecimalFormat formatterAux = (DecimalFormat) nf;
		// Compiling the pattern here still checks its syntax: a malformed regex would throw while
		// the class initializes, and every later use of the class would fail.
		Pattern.compile("^\\d+(\\.\\d{1,2})?$");
		Pattern.compile("\\d{1,3}(\\.\\d{3})*(,\\d{2})?");
		DecimalFormatSymbols formattingSymbolsAux = formatterAux.getDecimalFormatSymbols();
		formattingSymbolsAux.setCurrencySymbol("");
		formatterAux.setMinimumFractionDigits(2);
		formatterAux.setDecimalFormatSymbols(formattingSymbolsAux);
		formatterAux.setNegativePrefix("-");
		formatterAux.setNegativeSuffix("");
		formatterAux.setPositivePrefix("");
		formatterAux.setParseBigDecimal(true);
	}

	public CurrencyFormat(final boolean flag) {
	}

	public static final class Constants {

		public final static int ZERO;

		static {
			ZERO = 0;
			// Calling the constructor forces CurrencyFormat's static block to run the first time
			// Constants is loaded.
			new CurrencyFormat(false);
			new CurrencyFormat(true);
		}
	}
}
