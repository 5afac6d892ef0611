/*
 * Kotlin one-argument function that feeds a delivered product list into the CatalogFragment's
 * productAdapter and returns Unit. In hotsite mode the delivered list is ignored and the adapter
 * is reset to the view model's cached selected variants. Otherwise the list is merged into the
 * adapter. An empty list shows the empty layout only when nothing is loaded yet.
 * MultiCallbackDispatcher's kind 0 observer applies the same rules with added logging.
 */
package app.catalog;

import app.catalog2.LeanProductNav;
import app.dialog.ProductRecommendationAdapter;
import logging.AppLogger;
import app.viewmodels.CatalogViewModel;

import br.com.syvavio.ui.catalog.CatalogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CatalogProductsHandler extends Lambda implements Function1 {
    public final CatalogFragment fragment;

    public CatalogProductsHandler(CatalogFragment catalogFragment) {
        super(1);
        this.fragment = catalogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        List list = (List) obj;
        int i2 = CatalogFragment.DEFAULT_INDEX;
        CatalogFragment catalogFragment = this.fragment;
        boolean isHotsiteMode = catalogFragment.getViewModel().isHotsiteMode();
        Unit unit = Unit.INSTANCE;
        if (isHotsiteMode) {
            CatalogViewModel viewModel = catalogFragment.getViewModel();
            AppLogger.log("Catalog -> fetchLeanCachedCatalogProducts()");
            // A missing cached list becomes an empty one, so hotsite mode then clears the adapter.
            ArrayList<LeanProductNav> arrayList = viewModel.mutableSelectedVariants.getValue();
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            ProductRecommendationAdapter productRecommendationAdapter = catalogFragment.productAdapter;
            // If the adapter has not been created yet, the items are dropped.
            if (productRecommendationAdapter != null) {
                productRecommendationAdapter.setItems(arrayList);
            }
        } else {
            // The list must be non-null here. The first batch replaces the items and later ones
            // are appended, followed by a refresh.
            if (!list.isEmpty()) {
                ProductRecommendationAdapter adapter = catalogFragment.productAdapter;
                if (adapter != null) {
                    if (adapter.getItemCount() <= 0) {
                        adapter.setItems(list);
                    } else {
                        adapter.items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // An empty page after earlier pages keeps the loaded items. Only an adapter with
                // zero items, or no adapter at all, counts as an empty catalog.
                ProductRecommendationAdapter adapter = catalogFragment.productAdapter;
                if (adapter != null) {
                    i = adapter.getItemCount();
                } else {
                    i = 0;
                }
                if (i == 0) {
                    catalogFragment.showEmptyCatalogLayout();
                }
            }
        }
        return unit;
    }
}
