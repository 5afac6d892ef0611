package sale.clear.behavior.android.helpers;

/** Stand-in for the ClearSale behaviour SDK's text checks. */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String text) {
        return !isNullOrEmpty(text);
    }
}
