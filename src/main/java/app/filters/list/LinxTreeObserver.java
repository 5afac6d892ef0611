/*
 * Observer function that runs for each non-null filter list. It builds tree rows through the
 * activity's buildTree and wraps them in a new LinxFilterAdapter with the flag false. That adapter
 * is stored as the activity's adapter and installed on rvFiltersTreeView. Each emission replaces
 * the previous adapter instead of updating it, and a null list is ignored.
 */
package app.filters.list;

import br.com.syvavio.ui.filters.LinxFiltersActivity;

import app.bindings.ActivityFiltersBinding;

import com.multilevelview.MultiLevelRecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pf.j_2;

import java.util.ArrayList;
import java.util.List;

public final class LinxTreeObserver extends j_2 implements Function1 {
    public final LinxFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        List catalogFilterList = (List) ari;
        if (catalogFilterList != null) {
            int requestCode = LinxFiltersActivity.FILTERS_DATA_REQUEST;
            LinxFiltersActivity filtersActivity = this.activity;
            List dataList = catalogFilterList;
            ArrayList treeList = filtersActivity.buildTree(0, dataList);

            ActivityFiltersBinding filtersBinding = filtersActivity.binding;
            // binding is a lateinit property, so this observer must fire only after the activity
            // has set it; otherwise UninitializedPropertyAccessException is thrown.
            if (filtersBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MultiLevelRecyclerView treeView = filtersBinding.rvFiltersTreeView;
            //Ensures requested parameter is not null
            Intrinsics.checkNotNullExpressionValue(treeView, "binding.rvFiltersTreeView");
            // The flag is false here, unlike the true used by LinxFiltersTreeBinder. This instance
            // becomes activity.adapter, which LinxFiltersObserver refills with category values.
            LinxFilterAdapter adapter = new LinxFilterAdapter(filtersActivity, treeList, treeView, false);
            filtersActivity.adapter = adapter;
            ActivityFiltersBinding currentBinding = filtersActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MultiLevelRecyclerView recyclerView = currentBinding.rvFiltersTreeView;
            recyclerView.setAdapter(adapter);
        }

        return Unit.INSTANCE;
    }

    public LinxTreeObserver(LinxFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
