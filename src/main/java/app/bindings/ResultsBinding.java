package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A title over a list, for two layouts told apart by kind: 0 is the card installment picker sheet
 * (card_installment_picker_fragment_bottom_sheet, the title being its close header), 1 an offers
 * row (offers_item_view).
 */
public final class ResultsBinding {
    public final LinearLayout root;
    public final RecyclerView resultsList;
    public final TextView titleText;
    public final int kind;

    public ResultsBinding(LinearLayout root, RecyclerView resultsList, TextView titleText, int kind) {
        this.root = root;
        this.resultsList = resultsList;
        this.titleText = titleText;
        this.kind = kind;
    }
}
