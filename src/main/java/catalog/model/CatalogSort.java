/*
 * Describes one sort option, with an apply link, a label, a name and a type. It implements
 * Serializable and has value equality over all four strings. applyLink may be null in both equals
 * and hashCode, while type must be non-null for hashCode to succeed.
 */
package catalog.model;

import app.cart.ViewStateUtils;
import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.io.Serializable;

public final class CatalogSort implements Serializable {
    @b_2("applyLink")
    private String applyLink;

    @b_2("label")
    private String label;

    @b_2("name")
    private String name;

    @b_2("type")
    private String type;

    public final String getApplyLink() {
        return this.applyLink;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String applyLink = this.applyLink;
        // A null applyLink contributes 0 before the *31, so a sort without a link still hashes.
        int hashCode = (applyLink == null ? 0 : applyLink.hashCode()) * 31;
        hashCode = ViewStateUtils.addHash(this.label, hashCode, 31);
        hashCode = ViewStateUtils.addHash(this.name, hashCode, 31);
        // type's hash is added last with no trailing multiply; a null type throws here.
        return this.type.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithText(new StringBuilder("LinxCatalogSort(applyLink=").append(this.applyLink)
                .append(", label=").append(this.label).append(", name=").append(this.name).append(", type="),
                this.type, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSort)) {
            return false;
        }
        CatalogSort catalogSort = (CatalogSort) obj;
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.applyLink, catalogSort.applyLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, catalogSort.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, catalogSort.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, catalogSort.type)) {
            return false;
        }
        return true;
    }
}
