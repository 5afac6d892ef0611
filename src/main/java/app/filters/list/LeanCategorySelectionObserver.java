/*
 * Observer function that moves the filterAdapter highlight to the emitted category and redraws the
 * list.
 */
package app.filters.list;

import app.category.LeanCategory;

import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pf.j_2;

public final class LeanCategorySelectionObserver extends j_2 implements kotlin.jvm.functions.Function1 {
    public final LeanCategoryFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        LeanCategory category = (LeanCategory) ari;
        if (category != null) {
            LeanCategoryAdapter adapter = this.activity.filterAdapter;
            if (adapter != null) {
                // indexOf uses equals, so the first matching item is highlighted, and a category
                // absent from items gives -1, which clears the highlight. A null category or a
                // missing adapter leaves the selection unchanged.
                adapter.selectedIndex = adapter.items.indexOf(category);
                adapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }

    public LeanCategorySelectionObserver(LeanCategoryFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
