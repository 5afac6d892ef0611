/*
 * Holds pagination strings named first, last and next; only next has a getter. equals compares all
 * three null-safely, while hashCode needs first to be non-null and tolerates a null next.
 */
package catalog.model;

import app.cart.ViewStateUtils;
import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

public final class CatalogPagination {
    @b_2("first")
    private String first;

    @b_2("last")
    private String last;

    @b_2("next")
    private String next;

    public final String getNext() {
        return this.next;
    }

    @Override
    public int hashCode() {
        // first.hashCode() is called directly, so a null first throws here even though equals
        // treats null as a normal value.
        int hashCode = ViewStateUtils.addHash(this.last, this.first.hashCode() * 31, 31);
        String str = this.next;
        // A missing next contributes 0, so a page without a next link still hashes normally.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxCatalogPagination(first=").append(this.first)
                .append(", last=").append(this.last).append(", next="), this.next, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogPagination)) {
            return false;
        }
        CatalogPagination catalogPagination = (CatalogPagination) obj;
        if (!Intrinsics.areEqual(this.first, catalogPagination.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, catalogPagination.last)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, catalogPagination.next)) {
            return false;
        }
        return true;
    }
}
