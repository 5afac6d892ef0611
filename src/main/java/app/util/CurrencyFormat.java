/*
 * Formats a double as a Brazilian-Portuguese amount with two decimals, optionally prefixed with
 * "R$ ". One shared static DecimalFormat is set up once when the class loads. Every instance
 * formats through it under a lock, and each instance only decides whether to add the prefix.
 */
package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CurrencyFormat implements app.util.DigitPatterns {

	// The configured formatter is kept for format; the compiled patterns are not kept.
	private static final DecimalFormat FORMATTER;

	static {
		// The pt-BR currency instance supplies '.' for grouping and ',' for decimals; the steps
		// below strip its currency symbol and prefixes.
		NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
		DecimalFormat formatterAux = (DecimalFormat) nf;
		Pattern.compile("^\\d+(\\.\\d{1,2})?$");
		Pattern.compile("\\d{1,3}(\\.\\d{3})*(,\\d{2})?");
		DecimalFormatSymbols formattingSymbolsAux = formatterAux.getDecimalFormatSymbols();
		formattingSymbolsAux.setCurrencySymbol("");
		formatterAux.setMinimumFractionDigits(2);
		formatterAux.setDecimalFormatSymbols(formattingSymbolsAux);
		// With the symbol and prefixes cleared, -3.5 formats as "-3,50" and 0.5 as "0,50".
		formatterAux.setNegativePrefix("-");
		formatterAux.setNegativeSuffix("");
		formatterAux.setPositivePrefix("");
		// This affects only parsing; format never reads it.
		formatterAux.setParseBigDecimal(true);
		FORMATTER = formatterAux;
	}

	private final boolean withSymbol;

	public CurrencyFormat(final boolean flag) {
		this.withSymbol = flag;
	}

	/**
	 * The amount in reais with two decimals, "1.234,50"; the instance made with the symbol writes
	 * "R$ 1.234,50".
	 */
	public String format(final double value) {
		final String text;
		// DecimalFormat keeps internal state while formatting, so the shared instance is locked
		// for each call; removing the lock would let concurrent calls corrupt each other's output.
		synchronized (FORMATTER) {
			text = FORMATTER.format(value);
		}
		return withSymbol ? "R$ " + text : text;
	}

	public static final class Constants {

		public final static int ZERO;

		static {
			ZERO = 0;
			new CurrencyFormat(false);
			new CurrencyFormat(true);
		}
	}
}
