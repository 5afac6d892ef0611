/*
 * Observer function that runs for each non-null item list. It turns the list into tree rows
 * through the activity's buildTree and wraps them in a new FilterAdapter tied to
 * rvFiltersTreeView. It then stores that adapter in the activity and installs it on the same view.
 * Each emission replaces the adapter instead of updating the previous one.
 */
package app.filters.list;

import br.com.syvavio.ui.filters.LeanCustomFiltersActivity;

import app.bindings.ActivityFiltersBinding;

import com.multilevelview.MultiLevelRecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pf.j_2;

import java.util.ArrayList;

public final class LeanCustomTreeObserver extends j_2 implements kotlin.jvm.functions.Function1 {
    public final LeanCustomFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        ArrayList items = (ArrayList) ari;
        if (items != null) {
            int requestCode = LeanCustomFiltersActivity.FILTERS_DATA_REQUEST;
            LeanCustomFiltersActivity filtersActivity = this.activity;
            ArrayList treeList = filtersActivity.buildTree(0, items);
            ActivityFiltersBinding filtersBinding = filtersActivity.binding;
            // binding is a Kotlin lateinit property, so reading it before it is set throws
            // UninitializedPropertyAccessException. This observer must therefore fire only after
            // the activity has assigned binding.
            if (filtersBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MultiLevelRecyclerView treeView = filtersBinding.rvFiltersTreeView;
            Intrinsics.checkNotNullExpressionValue(treeView, "binding.rvFiltersTreeView");
            FilterAdapter filterAdapter = new FilterAdapter(filtersActivity, treeList, treeView);
            // After this line and the setAdapter call below, the activity's adapter field and the
            // tree view refer to the same new instance.
            filtersActivity.adapter = filterAdapter;
            ActivityFiltersBinding currentBinding = filtersActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            MultiLevelRecyclerView recyclerView = currentBinding.rvFiltersTreeView;
            recyclerView.setAdapter(filterAdapter);
        }

        return Unit.INSTANCE;
    }

    public LeanCustomTreeObserver(LeanCustomFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
