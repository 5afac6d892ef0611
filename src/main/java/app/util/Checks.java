package app.util;

/** Kotlin's runtime checks under this name: see pf.i_2. */
public class Checks extends pf.i_2 {

    public static void checkParameterNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
