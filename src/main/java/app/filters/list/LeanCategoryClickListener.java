/*
 * Function called with a clicked LeanCategory; it stores that category as selectedCategory in the
 * activity's view model and returns Unit.
 */
package app.filters.list;

import app.category.LeanCategory;

import br.com.syvavio.ui.filters.LeanCategoryFiltersActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pf.j_2;

public final class LeanCategoryClickListener extends j_2 implements Function1 {
    public final LeanCategoryFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        LeanCategory category = (LeanCategory) ari;
        Intrinsics.checkNotNullParameter(category, "it");
        int defaultId = LeanCategoryFiltersActivity.DEFAULT_ID;
        // setValue is the synchronous LiveData setter, so this call must run on the main thread,
        // and observers are notified before it returns.
        this.activity.getViewModel().selectedCategory.setValue(category);
        return Unit.INSTANCE;
    }

    public LeanCategoryClickListener(LeanCategoryFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
