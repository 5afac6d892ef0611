package app.format;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The price labels of the filter's range: a number as Brazilian reais ("120" gives "R$ 120,00").
 * Text that is not a number is shown as it is.
 */
public final class TextFormatter {

   private TextFormatter() {
   }

   public static String formatValue(String value) {
      try {
         return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(Double.parseDouble(value));
      } catch (NumberFormatException e) {
         return value;
      }
   }
}
