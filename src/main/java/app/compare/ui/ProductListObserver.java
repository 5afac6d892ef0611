/*
 * Function1 callback that pushes a received comparison list into the fragment's
 * UltraCompareAdapter. A null list is ignored, and an empty list shows a fixed unavailability
 * message instead of changing the rows.
 */
package app.compare.ui;

import br.com.syvavio.ui.ultracompare.UltraCompareFragment;

import app.compare.UltraCompareResponseItem;
import app.extensions.CartNavigator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import pf.j_2;

public final class ProductListObserver extends j_2 implements Function1 {
    public final UltraCompareFragment fragment;

    public ProductListObserver(UltraCompareFragment ultraCompareFragment) {
        super(1);
        this.fragment = ultraCompareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list2 = (List) obj;
        if (list2 != null) {
            UltraCompareFragment ultraCompareFragment = this.fragment;
            if (!list2.isEmpty()) {
                UltraCompareAdapter ultraCompareAdapter = ultraCompareFragment.adapter;
                // If the fragment has no adapter yet, the list is dropped and no rows change.
                if (ultraCompareAdapter != null) {
                    ArrayList<UltraCompareResponseItem> arrayList = ultraCompareAdapter.items;
                    // Clearing before addAll replaces the rows rather than appending to them.
                    // notifyDataSetChanged then rebinds every visible row, because no finer change
                    // is reported.
                    arrayList.clear();
                    arrayList.addAll(list2);
                    ultraCompareAdapter.notifyDataSetChanged();
                }
            } else {
                CartNavigator.showMessage(ultraCompareFragment, "Vitrine Ultra Compare indisponível..");
            }
        }
        return Unit.INSTANCE;
    }
}
