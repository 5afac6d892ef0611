package app.bindings;

import android.view.View;

/**
 * A one-text row: the row's root (owner) and its text (data). kind tells the layouts apart; the
 * state picker's row (address_state_picker_fragment_bottom_sheet_view_item) is kind 0.
 */
public final class TextItemBinding {
    public final int kind;
    public final View owner;
    public final View data;

    public TextItemBinding(int kind, View owner, View data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
}
