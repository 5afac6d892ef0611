package ef;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions under the merged name these files call: a2 joins, T1 the first
 * element, c2 the last.
 */
public final class q_2 {

    private q_2() {
    }

    /** The elements joined with the separator (the other arguments are the defaults, marked by the mask). */
    public static String a2(Iterable<?> items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> T T1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T c2(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
