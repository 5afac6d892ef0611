/*
 * Holds one search suggestion as a query string and a link, compared by value on both.
 */
package catalog.model;

import app.cart.UiHelpers;
import serialization.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LinxSearchSuggestionsQuery {
    @SerializedName("link")
    private String link;
    @SerializedName("query")
    private String query;

    /**
     * Only the query has a getter; link is read solely by toString, equals and hashCode.
     */
    public final String getQuery() {
        return this.query;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinxSearchSuggestionsQuery(link=");
        sb.append(this.link);
        sb.append(", query=");
        return UiHelpers.finishToString(sb, this.query, ')');
    }

    @Override
    public final int hashCode() {
        // Computes link hash * 31 + query hash, so link "a" and query "b" give 97 * 31 + 98 =
        // 3105. Both fields are dereferenced, so neither may be null here.
        return this.query.hashCode() + (this.link.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxSearchSuggestionsQuery)) {
            return false;
        }
        LinxSearchSuggestionsQuery linxSearchSuggestionsQuery = (LinxSearchSuggestionsQuery) obj;
        if (!Intrinsics.areEqual(this.link, linxSearchSuggestionsQuery.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, linxSearchSuggestionsQuery.query)) {
            return false;
        }
        return true;
    }
}
