/*
 * Observer callback with the same toggling as the fragment-read variant: remove the current scroll
 * listener, then reset it and add it back when the emitted Boolean is true. It acts on the
 * recycler view of the binding given at construction, not on whatever binding the fragment holds
 * later, so it needs no uninitialized-binding check.
 */
package app.catalog;

import app.bindings.CatalogBinding;
import app.ui.recycler.EndlessScrollListener;
import br.com.syvavio.ui.catalog.CatalogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationToggleObserver extends pf.Lambda implements kotlin.jvm.functions.Function1 {

    public final CatalogFragment fragment;
    /**
     * Fixed at construction; every emission targets this binding's recycler view.
     */
    public final CatalogBinding binding;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean paginationToggle = (Boolean) obj;

        // Remove previous
        EndlessScrollListener endlessScrollListener = this.fragment.scrollListener;
        if (endlessScrollListener != null) {
            // Runs on every emission, true or false, so the removal always precedes the add for the
            // current listener.
            this.binding.recyclerView.removeOnScrollListener(endlessScrollListener);
        }

        Intrinsics.checkNotNullExpressionValue(paginationToggle, "paginationToggle");

        // Add new if needed
        boolean hasPagination = paginationToggle;
        if (hasPagination) {
            EndlessScrollListener endlessScrollListener2 = this.fragment.scrollListener;
            if (endlessScrollListener2 != null) {
                // Reset happens before the add, so the listener starts counting again from its
                // reset state once it is reattached.
                endlessScrollListener2.reset();
                this.binding.recyclerView.addOnScrollListener(endlessScrollListener2);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public PaginationToggleObserver(final CatalogFragment fragment, CatalogBinding catalogBinding) {
        super(1);
        this.fragment = fragment;
        this.binding = catalogBinding;
    }
}
