package app.bindings;

import android.view.View;

/**
 * A layout holding one view the code reads: its root (source) and that view (extra). kind tells
 * the layouts apart: 0 the cart item's kit sheet, 1 the lean category filter row.
 */
public final class SessionStateUpdater {
    public final int kind;
    public final View source;
    public final View extra;

    public SessionStateUpdater(int kind, View source, View extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }
}
