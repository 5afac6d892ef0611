package di;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions under the merged name these files call: M1 compares ignoring case, N1
 * tells a blank text, R1 replaces every occurrence.
 */
public final class n_2 {

    private n_2() {
    }

    public static boolean M1(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean N1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String R1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
