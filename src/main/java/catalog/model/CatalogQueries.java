/*
 * Holds four query strings (normalized, original, processed, queryType) with value equality and a
 * matching hash; no getters are shown, so other code reads them only through toString or equality.
 * equals is null-safe on every field. hashCode dereferences normalized and queryType directly.
 */
package catalog.model;

import app.cart.ViewStateUtils;
import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

public final class CatalogQueries {
    @b_2("normalized")
    private String normalized;

    @b_2("original")
    private String original;

    @b_2("processed")
    private String processed;

    @b_2("queryType")
    private String queryType;

    @Override
    public int hashCode() {
        // normalized must be non-null here; its hash is multiplied by 31, and then original is
        // folded in by addHash with the same multiplier.
        int hashCode = ViewStateUtils.addHash(this.original, this.normalized.hashCode() * 31, 31);
        hashCode = ViewStateUtils.addHash(this.processed, hashCode, 31);
        // queryType is added last without a further multiply, and it must be non-null or this line
        // throws.
        return this.queryType.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxCatalogQueries(normalized=").append(this.normalized)
                .append(", original=").append(this.original).append(", processed=").append(this.processed)
                .append(", queryType="), this.queryType, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogQueries)) {
            return false;
        }
        CatalogQueries catalogQueries = (CatalogQueries) obj;
        if (!Intrinsics.areEqual(this.normalized, catalogQueries.normalized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.original, catalogQueries.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processed, catalogQueries.processed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryType, catalogQueries.queryType)) {
            return false;
        }
        return true;
    }
}
