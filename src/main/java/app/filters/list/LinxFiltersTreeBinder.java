/*
 * Observer function that runs for each non-null catalog filter. It shows the tree container and
 * builds a LinxFilterAdapter from the filter's values, created with rvFiltersTreeView and the flag
 * true. The adapter is saved as adapterCategories and installed on categoriesTreeView with its own
 * LinearLayoutManager.
 */
package app.filters.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.syvavio.ui.filters.LinxFiltersActivity;

import app.bindings.ActivityFiltersBinding;

import com.multilevelview.MultiLevelRecyclerView;

import kotlin.Unit;

import catalog.model.CatalogFilter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pf.j_2;

import java.util.ArrayList;

public final class LinxFiltersTreeBinder extends j_2 implements kotlin.jvm.functions.Function1 {
    public final LinxFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        CatalogFilter catalogFilter = (CatalogFilter) ari;
        if (catalogFilter != null) {
            LinxFiltersActivity filtersActivity = this.activity;
            ActivityFiltersBinding filtersBinding = filtersActivity.binding;
            if (filtersBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // 0 is View.VISIBLE, so the container appears before the tree is filled.
            filtersBinding.treeContainer.setVisibility(0);
            ArrayList treeList = filtersActivity.buildTree(0, catalogFilter.getValues());

            ActivityFiltersBinding treeBinding = filtersActivity.binding;
            if (treeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


            MultiLevelRecyclerView treeView = treeBinding.rvFiltersTreeView;
            Intrinsics.checkNotNullExpressionValue(treeView, "binding.rvFiltersTreeView");
            LinxFilterAdapter adapter = new LinxFilterAdapter(filtersActivity, treeList, treeView, true);
            // LinxFiltersObserver later clears this same adapter's items and refills them with
            // brand values.
            filtersActivity.adapterCategories = adapter;
            ActivityFiltersBinding categoriesBinding = filtersActivity.binding;
            if (categoriesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The layout manager takes its context from the binding root; a RecyclerView with no
            // layout manager lays out no rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(categoriesBinding.root.getContext());
            MultiLevelRecyclerView categoriesView = categoriesBinding.categoriesTreeView;
            categoriesView.setLayoutManager(layoutManager);
            categoriesView.setAdapter(adapter);
            // Both tree behaviours are switched off for this view only; the main tree view is left
            // with its own settings.
            categoriesView.setAccordion(false);
            categoriesView.setToggleItemOnClick(false);


        }

        return Unit.INSTANCE;
    }

    public LinxFiltersTreeBinder(LinxFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
