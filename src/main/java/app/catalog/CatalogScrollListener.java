/*
 * Endless-scroll listener for the catalog grid that asks the fragment's view model for the next
 * page when the base class calls onLoadMore. It first clears the view model's new-search flag,
 * then takes one of two branches. For a Linx search it fetches the next Linx page, but only when
 * the view model's next flag is true and its query is non-empty. Otherwise it fetches lean catalog
 * products using the selected navigation path, the selected order's value, the custom filter ids
 * and the view model's current page, but only when mutableSort holds true.
 */
package app.catalog;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.ui.recycler.EndlessScrollListener;
import app.viewmodels.CatalogViewModel;
import br.com.syvavio.ui.catalog.CatalogFragment;
import app.catalog2.LeanCatalogSort;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogScrollListener extends EndlessScrollListener {

    public final CatalogFragment fragment;

    @Override // app.ui.recycler.EndlessScrollListener
    public final void onLoadMore(int page, int totalItemsCount) {
        int defaultIndex = CatalogFragment.DEFAULT_INDEX;

        int canPaginate = 0;

        CatalogFragment catalogFragment = this.fragment;
        CatalogViewModel viewModel = catalogFragment.getViewModel();
        // Set before either fetch, so the request that follows is marked as not a new search.
        viewModel.setNewSearch(false);
        if (catalogFragment.getViewModel().isLinxSearch()) {
            CatalogViewModel viewModel2 = catalogFragment.getViewModel();
            viewModel2.getClass();
            ak.a_2.a("Catalog -> applyPagination()");
            Boolean value = viewModel2.mutableNext.getValue();
            if (value == null) value = Boolean.FALSE;
            String value2 = viewModel2.getLinxQuery().getValue();
            if (value2 == null) value2 = "";
            boolean boolValue = value;
            // Both conditions are required. For example, a next flag of true with a query of ""
            // sends no request, and a null flag counts as false.
            if (boolValue && value2.length() > 0) {
                canPaginate = 1;
            }
            if (canPaginate != 0) {
                Boolean value3 = viewModel2.isHotsiteMode();
                // isHotsiteMode must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(value3);
                boolean isHotsiteModeLocal = value3.booleanValue();
                if (isHotsiteModeLocal) {
                    viewModel2.fetchNextLinxPage();
                } else {
                    viewModel2.fetchNextLinxPage();
                }
            }
            // Returning here keeps the lean branch from ever running for a Linx search.
            return;
        }

        CatalogViewModel viewModel3 = catalogFragment.getViewModel();
        viewModel3.getClass();
        ak.a_2.a("Catalog -> applyLeanPagination()");
        // A null sort flag counts as false, and a null page counts as 1. The page sent is the view
        // model's value, not the page argument the base class passed in.
        Boolean value = viewModel3.mutableSort.getValue();
        if (value == null) value = Boolean.FALSE;
        Integer value2 = viewModel3.mutablePage.getValue();
        if (value2 == null) value2 = 1;
        int nextPage = value2;

        Object leanPathValue = viewModel3.getSelectedNavPath().getValue();
        // The selected navigation path must be set; it becomes the first argument of the fetch,
        // despite the local name sortOption.
        Intrinsics.checkNotNull(leanPathValue);
        String sortOption = (String) leanPathValue;
        LeanCatalogSort selectedSort = viewModel3.getSelectedLeanOrder().getValue();
        // With no order selected, an empty string is sent instead of null.
        String title = selectedSort != null ? selectedSort.getValue() : null;
        if (title == null) title = "";

        ArrayList<Integer> value3 = viewModel3.getCustomFilterIds().getValue();
        if (value3 == null) value3 = new ArrayList<>();

        ArrayList<Integer> selectedSizes = value3;

        boolean boolValue2 = value;
        if (boolValue2) {
            // An empty id list is sent as null, so the fetch never receives an empty list.
            if (selectedSizes.isEmpty()) {
                viewModel3.fetchLeanCatalogProducts(sortOption, title, null, nextPage);
            } else {
                viewModel3.fetchLeanCatalogProducts(sortOption, title, selectedSizes, nextPage);
            }
        }
    }

    public CatalogScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager, CatalogFragment catalogFragment) {
        super(staggeredGridLayoutManager);
        this.fragment = catalogFragment;
    }
}
