package di;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions under the merged name these files call: q2 trims, a2 finds a text's first
 * index, c2 its last, i2 splits, U1 tells whether one text holds another.
 */
public final class q_2 {

    private q_2() {
    }

    public static CharSequence q2(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first index of other from start (the last argument marks the left-out ones). */
    public static int a2(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    /** The last index of other (the last argument marks the left-out ones). */
    public static int c2(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static List<String> i2(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean U1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
