/*
 * Declares five suspend calls and one Flow-returning call; results are Linx recommendations,
 * search catalogs or search suggestions, each wrapped in ApiResource.
 */
package app.service;

import app.response.LinxRecommendationResponse;
import app.search.model.SearchCatalogResponse;
import app.search.model.SearchSuggestionsResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import resource.ApiResource;

public interface OrderApi {
    Object fetchLinxRecommendationsExp(String first, String second, Continuation<? super ApiResource<LinxRecommendationResponse>> continuation);

    /**
     * createOrder and updateOrder share one signature of query, filter, sort order, page and
     * limit, and the same SearchCatalogResponse result.
     */
    Object createOrder(String query, String filter, String sortOrder, int page, int limit, Continuation<? super ApiResource<SearchCatalogResponse>> continuation);

    Object updateOrder(String query, String filter, String sortOrder, int page, int limit, Continuation<? super ApiResource<SearchCatalogResponse>> continuation);

    Object checkStock(String value, Continuation<? super ApiResource<SearchSuggestionsResponse>> continuation);

    Object fetchPayments(Continuation<? super ApiResource<SearchSuggestionsResponse>> continuation);

    /**
     * Returns a Flow rather than suspending.
     */
    Flow<ApiResource<LinxRecommendationResponse>> observeCart();
}
