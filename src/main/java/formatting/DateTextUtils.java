package formatting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the order screens show them: an API date ("2024-01-31" or "2024-01-31T10:00:00")
 * becomes "31/01/2024". Any other text is shown as it is.
 */
public final class DateTextUtils {

   private DateTextUtils() {
   }

   public static String formatDate(String date) {
      if (date == null || date.length() < 10) {
         return date;
      }
      try {
         SimpleDateFormat api = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
         api.setLenient(false);
         return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(api.parse(date.substring(0, 10)));
      } catch (ParseException e) {
         return date;
      }
   }
}
