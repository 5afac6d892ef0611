/*
 * Endless-scroll callback for the catalog grid. When more items are needed, it gathers paging
 * state from the CatalogViewModel and requests the next brand catalog page. Only the view model is
 * read; the two onLoadMore arguments have no effect on the request.
 */
package app.catalog;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.catalog2.LeanCatalogSort;
import logging.AppLogger;
import app.ui.recycler.EndlessScrollListener;
import app.viewmodels.CatalogViewModel;

import br.com.syvavio.ui.catalog.CatalogFragment;

public final class CatalogPaginationListener extends EndlessScrollListener {
    public final CatalogFragment fragment;

    public CatalogPaginationListener(StaggeredGridLayoutManager staggeredGridLayoutManager, CatalogFragment catalogFragment) {
        super(staggeredGridLayoutManager);
        this.fragment = catalogFragment;
    }

    @Override
    public final void onLoadMore(int i, int i2) {
        int i3 = CatalogFragment.DEFAULT_INDEX;
        CatalogFragment catalogFragment = this.fragment;
        // loadingMore is cleared before the fetch decision, so it is reset even when no fetch
        // follows.
        catalogFragment.getViewModel().setLoadingMore(false);
        CatalogViewModel viewModel = catalogFragment.getViewModel();
        AppLogger.log("Catalog -> applyRenatoCastroCatalogPagination()");
        // Missing LiveData values fall back to defaults: sort flag false, page 1, and empty
        // filters and sort. The query is passed on even if null. With the page unset, filters null
        // and no variant, a true flag gives fetchBrandCatalogProducts(query, "", "", 1).
        Boolean bool = viewModel.mutableSort.getValue();
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        Integer num = (Integer) viewModel.mutablePage.getValue();
        if (num == null) {
            num = 1;
        }
        int intValue = num.intValue();
        String query = viewModel.mutableQuery.getValue();
        String filters = viewModel.mutableFilters.getValue();
        if (filters == null) {
            filters = "";
        }
        LeanCatalogSort leanCatalogSort = viewModel.mutableVariant.getValue();
        String sortValue = leanCatalogSort == null ? null : leanCatalogSort.getValue();
        String sort = "";
        if (sortValue != null) {
            sort = sortValue;
        }
        // When the flag is false, nothing is fetched, so scrolling to the end does not load more.
        if (bool.booleanValue()) {
            viewModel.fetchBrandCatalogProducts(query, filters, sort, intValue);
        }
    }
}
