package ef;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list under the name the Java files use.
 */
public final class s_2 {
    public static final List t = CollectionsKt.emptyList();

    private s_2() {
    }
}
