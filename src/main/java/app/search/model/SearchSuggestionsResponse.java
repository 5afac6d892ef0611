/*
 * Gson model of a search suggestions response holding suggested products and queries plus request
 * and search IDs. equals and hashCode cover all four fields; only products and queries have
 * getters.
 */
package app.search.model;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import catalog.model.LinxSearchSuggestionsQuery;
import catalog.model.Product;

import com.google.gson.annotations.SerializedName;

import hashing.CollectionHashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionsResponse {

    @SerializedName("products")
    private List<Product> products;
    @SerializedName("queries")
    private List<LinxSearchSuggestionsQuery> queries;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("searchId")
    private String searchId;

    @Override
    public final int hashCode() {
        // Combines products, then queries, then requestId with multiplier 31, and adds searchId's
        // hash last. products and searchId have hashCode called directly, so both must be non-null
        // here.
        return this.searchId.hashCode() + ViewStateUtils.hashCombine(this.requestId, CollectionHashUtils.hashCombine(this.queries, this.products.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return UiHelpers.finishToString(new StringBuilder("LinxSearchSuggestionsResponse(products=").append(this.products)
                .append(", queries=").append(this.queries).append(", requestId=").append(this.requestId).append(", searchId="),
                this.searchId, ')');
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final List<LinxSearchSuggestionsQuery> getQueries() {
        return this.queries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and other types; no subclass can exist because the class is final.
        if (!(obj instanceof SearchSuggestionsResponse)) {
            return false;
        }
        SearchSuggestionsResponse _searchsuggestionsresponse = (SearchSuggestionsResponse) obj;
        // Each field is compared with Intrinsics.areEqual, where two nulls count as equal; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.products, _searchsuggestionsresponse.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queries, _searchsuggestionsresponse.queries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, _searchsuggestionsresponse.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchId, _searchsuggestionsresponse.searchId)) {
            return false;
        }
        return true;
    }
}
