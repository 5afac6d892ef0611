package androidx.camera.core;

/** The string joins these files call under this merged name: j(a, b) is a + b. */
public final class d2_2 {

    private d2_2() {
    }

    public static String j(String text, Object value) {
        return text + value;
    }
}
