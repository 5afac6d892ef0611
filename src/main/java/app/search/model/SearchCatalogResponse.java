/*
 * Gson model of a catalog search response, with nine fields mapped from JSON keys by
 * SerializedName. equals and hashCode both cover all nine fields, so two responses with the same
 * parsed content are equal and hash alike. Only five fields have getters; queries, requestId,
 * searchId and size are read only by equals, hashCode and toString.
 */
package app.search.model;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import catalog.model.CatalogFilter;
import catalog.model.CatalogPagination;
import catalog.model.CatalogQueries;
import catalog.model.CatalogSort;
import catalog.model.Product;

import com.google.gson.annotations.SerializedName;

import hashing.CollectionHashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCatalogResponse {

    @SerializedName("filters")
    private List<CatalogFilter> filters;
    @SerializedName("pagination")
    private CatalogPagination pagination;
    @SerializedName("products")
    private List<Product> products;
    @SerializedName("queries")
    private CatalogQueries queries;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("searchId")
    private String searchId;
    /**
     * size is a primitive, so a response without this key leaves it at 0 rather than null.
     */
    @SerializedName("size")
    private int size;
    @SerializedName("sort")
    private List<CatalogSort> sort;
    /**
     * This is the only reference field that hashCode checks for null, so it may be absent.
     */
    @SerializedName("removeAllFiltersLink")
    private String removeAllFiltersLink;

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, filters first and size added as a plain int,
        // multiplying by 31 between steps through the hashCombine helpers. filters, pagination and
        // queries have hashCode called on them directly, so they must be non-null when this runs.
        int result = CollectionHashUtils.hashCombine(this.sort, (ViewStateUtils.hashCombine(this.searchId, ViewStateUtils.hashCombine(this.requestId, (this.queries.hashCode() + CollectionHashUtils.hashCombine(this.products, (this.pagination.hashCode() + (this.filters.hashCode() * 31)) * 31, 31)) * 31, 31), 31) + this.size) * 31, 31);
        // A null link adds 0, leaving the result as computed from the other eight fields.
        return result + (this.removeAllFiltersLink == null ? 0 : this.removeAllFiltersLink.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return UiHelpers.finishToString(new StringBuilder("LinxSearchCatalogResponse(filters=").append(this.filters).append(", pagination=")
                .append(this.pagination).append(", products=").append(this.products).append(", queries=").append(this.queries)
                .append(", requestId=").append(this.requestId).append(", searchId=").append(this.searchId).append(", size=")
                .append(this.size).append(", sort=").append(this.sort).append(", removeAllFiltersLink="), this.removeAllFiltersLink,
                ')');
    }

    public final List<CatalogFilter> getFilters() {
        return this.filters;
    }

    public final CatalogPagination getPagination() {
        return this.pagination;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final String getRemoveAllFiltersLink() {
        return this.removeAllFiltersLink;
    }

    public final List<CatalogSort> getSort() {
        return this.sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SearchCatalogResponse)) {
            return false;
        }
        SearchCatalogResponse _searchcatalogresponse = (SearchCatalogResponse) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, where two nulls count
        // as equal, returning false at the first mismatch.
        if (!Intrinsics.areEqual(this.filters, _searchcatalogresponse.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagination, _searchcatalogresponse.pagination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, _searchcatalogresponse.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queries, _searchcatalogresponse.queries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, _searchcatalogresponse.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchId, _searchcatalogresponse.searchId)) {
            return false;
        }
        // size is compared as a primitive with ==.
        if (this.size != _searchcatalogresponse.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sort, _searchcatalogresponse.sort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removeAllFiltersLink, _searchcatalogresponse.removeAllFiltersLink)) {
            return false;
        }
        return true;
    }
}
