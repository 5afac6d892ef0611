/*
 * Holds one catalog filter: the keyed fields attribute, fType, id and type, a list of
 * CatalogFilterValue entries, and an isSelectedOnAdapter flag. equals, hashCode and toString all
 * cover the same six fields in the same order. Two filters with equal values lists but different
 * flags are therefore unequal.
 */
package catalog.model;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import util.CollectionHashUtils;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.io.Serializable;
import java.util.List;

public final class CatalogFilter implements Serializable {
    @b_2("attribute")
    private String attribute;

    @b_2("fType")
    private int fType;

    @b_2("id")
    private int id;

    @b_2("type")
    private String type;

    @b_2("values")
    private List<CatalogFilterValue> values;

    private boolean isSelectedOnAdapter;

    public final String getAttribute() {
        return this.attribute;
    }

    public final int getId() {
        return this.id;
    }

    public final List<CatalogFilterValue> getValues() {
        return this.values;
    }

    @Override
    public int hashCode() {
        // attribute is dereferenced directly, so hashCode requires a non-null attribute even
        // though equals accepts null there; the running value is multiplied by 31 before each next
        // field, in the same order equals checks them.
        int hashCode = ((this.attribute.hashCode() * 31 + this.fType) * 31 + this.id) * 31;
        hashCode = ViewStateUtils.addHash(this.type, hashCode, 31);
        hashCode = CollectionHashUtils.addListHash(this.values, hashCode, 31);
        // The flag adds 1 or 0 as the last term, so two filters that differ only in the flag hash
        // one apart.
        return hashCode + (this.isSelectedOnAdapter ? 1 : 0);
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithFlag(new StringBuilder("LinxCatalogFilter(attribute=").append(this.attribute)
                .append(", fType=").append(this.fType).append(", id=").append(this.id).append(", type=")
                .append(this.type).append(", values=").append(this.values).append(", isSelectedOnAdapter="),
                this.isSelectedOnAdapter, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogFilter)) {
            return false;
        }
        CatalogFilter catalogFilter = (CatalogFilter) obj;
        if (!Intrinsics.areEqual(this.attribute, catalogFilter.attribute)) {
            return false;
        }
        if (this.fType != catalogFilter.fType) {
            return false;
        }
        if (this.id != catalogFilter.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, catalogFilter.type)) {
            return false;
        }
        // The values lists are compared with List.equals, so the same entries in a different order
        // make the filters unequal.
        if (!Intrinsics.areEqual(this.values, catalogFilter.values)) {
            return false;
        }
        return this.isSelectedOnAdapter == catalogFilter.isSelectedOnAdapter;
    }
}
