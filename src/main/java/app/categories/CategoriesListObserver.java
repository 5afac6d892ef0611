/*
 * Receives a list of categories and, when it is non-empty, replaces every item in the fragment's
 * category adapter with it and tells the adapter to redraw all rows. A null or empty list, or a
 * fragment whose adapter is still null, leaves the displayed rows unchanged.
 */
package app.categories;

import br.com.syvavio.ui.category.CategoriesFragment;

import app.category.LeanCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoriesListObserver extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public CategoriesListObserver(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Any non-null value that is not a List fails this cast with ClassCastException.
        Collection categories = (List) it;
        if (categories != null && !categories.isEmpty()) {
            CategoryAdapter categoryAdapter = fragment.categoriesAdapter;
            if (categoryAdapter != null) {
                ArrayList<LeanCategory> items = categoryAdapter.items;
                items.clear();
                items.addAll(categories);
                categoryAdapter.notifyDataSetChanged();
            }

        }
        return Unit.INSTANCE;
    }

}
