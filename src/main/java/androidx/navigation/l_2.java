package androidx.navigation;

import android.view.View;

/**
 * A bottom sheet's views under the name AddressStatePickerSheet uses: the root (b), its list (c)
 * and its close header (d); kind tells the sheets apart (the state picker is 1).
 */
public final class l_2 {
    public final View b;
    public final View c;
    public final View d;
    public final int kind;

    public l_2(View b, View c, View d, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }
}
