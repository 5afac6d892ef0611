/*
 * Declares three suspend calls and one Flow-returning search. Results are a LeanCatalog, an
 * UltraCompareResponseItem list or a LeanProductNav list, each wrapped in ApiResource.
 */
package app.service;

import app.catalog2.LeanCatalog;
import app.catalog2.LeanProductNav;
import app.compare.UltraCompareResponseItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import resource.ApiResource;

public interface StoreApi {
    /**
     * Takes filters as a List of Integer, while searchFlow takes a single String filter.
     */
    Object searchProducts(String query,
                          List<Integer> filters,
                          String sortOrder,
                          int page,
                          int limit,
                          Continuation<? super ApiResource<LeanCatalog>> callback);

    Object fetchDepartments(Continuation<? super ApiResource<? extends List<UltraCompareResponseItem>>> callback);

    Flow<ApiResource<LeanCatalog>> searchFlow(String query, String filter, String sortOrder,
                    int page, int limit);

    Object fetchBrands(Continuation<? super ApiResource<? extends List<LeanProductNav>>> callback);
}
