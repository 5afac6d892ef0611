/*
 * Holds a redirect answer made of a link, a LinxRedirect302Query carrying the original query text,
 * and a queryType string, with value equality across all three.
 */
package catalog.model;

import app.cart.UiHelpers;
import serialization.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LinxRedirect302 {
    @SerializedName("link")
    private String link;
    @SerializedName("query")
    private LinxRedirect302Query query;
    @SerializedName("queryType")
    private String queryType;

    public final String getLink() {
        return this.link;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinxRedirect302(link=");
        sb.append(this.link);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", queryType=");
        return UiHelpers.finishToString(sb, this.queryType, ')');
    }

    @Override
    public final int hashCode() {
        // Computes (link hash * 31 + query hash) * 31 + queryType hash. With link "a" (97), query
        // original "a" (97) and queryType "b" (98), that is (3007 + 97) * 31 + 98 = 96322. All
        // three fields must be non-null here, unlike in equals.
        return this.queryType.hashCode() + ((this.query.hashCode() + (this.link.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxRedirect302)) {
            return false;
        }
        LinxRedirect302 linxRedirect302 = (LinxRedirect302) obj;
        if (!Intrinsics.areEqual(this.link, linxRedirect302.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, linxRedirect302.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryType, linxRedirect302.queryType)) {
            return false;
        }
        return true;
    }
}
