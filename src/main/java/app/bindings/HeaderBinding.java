package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One text in a row, for two item layouts told apart by kind: 0 is an installment option
 * (card_installment_picker_fragment_bottom_sheet_view_item), 1 a restricted store row
 * (product_restricted_store_item_view).
 */
public final class HeaderBinding {
    public final LinearLayout root;
    public final TextView messageText;
    public final int kind;

    public HeaderBinding(LinearLayout root, TextView messageText, int kind) {
        this.root = root;
        this.messageText = messageText;
        this.kind = kind;
    }
}
