/*
 * Splits each non-null list of catalog filters by attribute. The price filter goes to the view
 * model, the values of category filters refill the main adapter, and the brand values refill
 * adapterCategories. An adapter that has not been created yet is skipped, and its rows stay as
 * they were.
 */
package app.filters.list;

import br.com.syvavio.ui.filters.LinxFiltersActivity;

import kotlin.Unit;

import catalog.model.CatalogFilter;

import catalog.model.CatalogFilterValue;

import kotlin.jvm.functions.Function1;

import pf.j_2;

import di.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinxFiltersObserver extends j_2 implements Function1 {
    public final LinxFiltersActivity activity;

    @Override
    public final Object invoke(Object ari) {
        List catalogFilters = (List) ari;
        if (catalogFilters != null) {
            int requestCode = LinxFiltersActivity.FILTERS_DATA_REQUEST;
            LinxFiltersActivity filtersActivity = this.activity;
            ArrayList categories = new ArrayList();
            CatalogFilter priceFilter = null;
            CatalogFilter brandFilter = null;
            Iterator itr = catalogFilters.iterator();

            while (itr.hasNext()) {
                CatalogFilter filterObj = (CatalogFilter) itr.next();
                String attribute = ((CatalogFilter) filterObj).getAttribute();
                // When several filters share an attribute, the last price or brand filter wins,
                // while the values of all category filters are collected together. Filters with
                // any other attribute are dropped.
                if (n_2.M1(attribute, "Preço")) {
                    priceFilter = filterObj;
                } else if (n_2.M1(attribute, "Brand")) {
                    brandFilter = filterObj;
                } else if (n_2.M1(attribute, "Categoria")) {

                    List filterValueList = (List) filterObj.getValues();

                    //Flattening filter values into a single list
                    Iterator flat_itr = filterValueList.iterator();
                    while (flat_itr.hasNext()) {
                        CatalogFilterValue categoryFilterValue = (CatalogFilterValue) flat_itr.next();
                        categories.add(categoryFilterValue);
                    }
                }
            }

            // postValue hands the value to the main thread asynchronously. A null is posted when
            // no price filter was found.
            filtersActivity.getViewModel().mutableFilter.postValue(priceFilter);
            LinxFilterAdapter adapter = filtersActivity.adapter;
            if (adapter != null) {
                ArrayList data = filtersActivity.buildTree(0, categories);
                adapter.items.clear();
                adapter.items.addAll(data);
                adapter.notifyDataSetChanged();
            }

            // Without a brand filter, adapterCategories keeps its previous rows.
            if (brandFilter != null) {
                adapter = filtersActivity.adapterCategories;
                if (adapter != null) {
                    ArrayList data = filtersActivity.buildTree(0, brandFilter.getValues());
                    adapter.items.clear();
                    adapter.items.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

        }

        return Unit.INSTANCE;
    }

    public LinxFiltersObserver(LinxFiltersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
