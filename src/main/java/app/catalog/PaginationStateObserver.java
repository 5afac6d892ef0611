/*
 * Observer callback that, on each Boolean emission, detaches the fragment's scroll listener from
 * the catalog recycler view and, when the value is true, resets that listener and attaches it
 * again. A false value leaves the grid without endless scrolling. The listener and the binding are
 * both read from the fragment at call time, so the binding must be set whenever a listener exists.
 */
package app.catalog;

import app.bindings.CatalogBinding;
import app.ui.recycler.EndlessScrollListener;
import br.com.syvavio.ui.catalog.CatalogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationStateObserver extends pf.Lambda implements kotlin.jvm.functions.Function1 {

    public final CatalogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean hasPagination = (Boolean) obj;

        ak.a_2.a("Catalog -> hasPagination");

        CatalogFragment catalogFragment = this.fragment;

        EndlessScrollListener endlessScrollListener = catalogFragment.scrollListener;
        // Detaching first means repeated true emissions leave the listener registered once rather
        // than stacked.
        if (endlessScrollListener != null) {
            CatalogBinding catalogBinding = catalogFragment.binding;
            if (catalogBinding == null) {
                // A listener without a binding ends in UninitializedPropertyAccessException rather
                // than a silent skip.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            catalogBinding.recyclerView.removeOnScrollListener(endlessScrollListener);
        }

        // A null emission fails here, after the removal has already happened.
        Intrinsics.checkNotNullExpressionValue(hasPagination, "paginationToggle");
        if (hasPagination) {
            EndlessScrollListener endlessScrollListener2 = catalogFragment.scrollListener;
            if (endlessScrollListener2 != null) {
                // The listener is reset before it is attached again, so it resumes from its reset
                // state.
                endlessScrollListener2.reset();
            }
            // scrollListener is read again after reset(), so the add gets what the field holds at
            // that point.
            EndlessScrollListener endlessScrollListener3 = catalogFragment.scrollListener;
            if (endlessScrollListener3 != null) {
                CatalogBinding catalogBinding2 = catalogFragment.binding;
                if (catalogBinding2 != null) {
                    catalogBinding2.recyclerView.addOnScrollListener(endlessScrollListener3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PaginationStateObserver(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }
}
