package androidx.navigation;

/**
 * The view-visibility helper under the name the product details use: visible, or else INVISIBLE
 * when keepSpace is set and GONE otherwise (as w_2.F).
 */
public final class ExtensionsKt {

    private ExtensionsKt() {
    }

    public static int toVisibility(boolean visible, boolean keepSpace) {
        return w_2.F(visible, keepSpace);
    }
}
