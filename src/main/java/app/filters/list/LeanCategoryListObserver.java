/*
 * Observer function that copies each non-null category list into the activity's filterAdapter,
 * replacing all of its items and redrawing every row.
 */
package app.filters.list;

import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.j_2;

public final class LeanCategoryListObserver extends j_2 implements Function1 {
    public final LeanCategoryFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        ArrayList list = (ArrayList) ari;
        // A null list, or an adapter that has not been created yet, is ignored, and the current
        // rows stay as they are.
        if (list != null) {
            LeanCategoryAdapter adapter = this.activity.filterAdapter;
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public LeanCategoryListObserver(LeanCategoryFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
