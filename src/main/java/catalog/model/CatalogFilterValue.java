/*
 * Describes one selectable value of a catalog filter, with apply and remove links, a label, a
 * count, optional price bounds and an optional list of child values of the same type. That child
 * list makes a value a node in a tree. equals and hashCode walk that tree through List.equals and
 * List.hashCode. Most fields may be null and are handled so in both methods, and both use the same
 * field order, which toString also follows.
 */
package catalog.model;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import kotlin.jvm.internal.Intrinsics;
import fc.b_2;

import java.io.Serializable;
import java.util.List;

public final class CatalogFilterValue implements Serializable {
    @b_2("applyLink")
    private String applyLink;

    /**
     * Child values of this same type; null and an empty list are distinct, since null hashes as 0
     * and compares unequal to an empty list.
     */
    @b_2("filters")
    private List<CatalogFilterValue> filters;

    @b_2("id")
    private int id;

    @b_2("label")
    private String label;

    @b_2("max")
    private PriceMax max;

    @b_2("min")
    private PriceMin min;

    @b_2("removeLink")
    private String removeLink;

    /**
     * A boxed Boolean with three states: null, true and false each compare unequal to one another
     * in equals.
     */
    @b_2("selected")
    private Boolean selected;

    @b_2("size")
    private int size;

    @b_2("unN")
    private String unN;

    @b_2("unityId")
    private Integer unityId;

    private boolean isSelectedOnAdapter;

    public final String getApplyLink() {
        return this.applyLink;
    }

    public final List<CatalogFilterValue> getFilters() {
        return this.filters;
    }

    public final String getLabel() {
        return this.label;
    }

    public final PriceMax getMax() {
        return this.max;
    }

    public final PriceMin getMin() {
        return this.min;
    }

    @Override
    public int hashCode() {
        // Each nullable field contributes 0 when null and its own hashCode otherwise, then the
        // total is multiplied by 31. For example, applyLink null and removeLink "a" (hash 97) give
        // (0*31 + 97)*31 + id before the id's own *31.
        String applyLink = this.applyLink;
        int hashCode = (applyLink == null ? 0 : applyLink.hashCode()) * 31;
        String removeLink = this.removeLink;
        hashCode = ((hashCode + (removeLink == null ? 0 : removeLink.hashCode())) * 31 + this.id) * 31;
        // label goes through ViewStateUtils.addHash rather than an inline null check, and size is
        // added as a plain int before the next *31.
        hashCode = (ViewStateUtils.addHash(this.label, hashCode, 31) + this.size) * 31;
        List<CatalogFilterValue> filters = this.filters;
        // The nested list's hashCode recurses into every child value's hashCode, so a deep tree
        // costs a full walk.
        hashCode = (hashCode + (filters == null ? 0 : filters.hashCode())) * 31;
        Integer num = this.unityId;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String unN = this.unN;
        hashCode = (hashCode + (unN == null ? 0 : unN.hashCode())) * 31;
        PriceMin min = this.min;
        hashCode = (hashCode + (min == null ? 0 : min.hashCode())) * 31;
        PriceMax max = this.max;
        hashCode = (hashCode + (max == null ? 0 : max.hashCode())) * 31;
        Boolean selected = this.selected;
        hashCode = (hashCode + (selected == null ? 0 : selected.hashCode())) * 31;
        return hashCode + (this.isSelectedOnAdapter ? 1 : 0);
    }

    public final String getRemoveLink() {
        return this.removeLink;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    public final int getSize() {
        return this.size;
    }

    public final Integer getUnityId() {
        return this.unityId;
    }

    @Override
    public String toString() {
        return UiHelpers.closeWithFlag(new StringBuilder("LinxCatalogFilterValue(applyLink=").append(this.applyLink)
                .append(", removeLink=").append(this.removeLink).append(", id=").append(this.id).append(", label=")
                .append(this.label).append(", size=").append(this.size).append(", filters=").append(this.filters)
                .append(", unityId=").append(this.unityId).append(", unN=").append(this.unN).append(", min=")
                .append(this.min).append(", max=").append(this.max).append(", selected=").append(this.selected)
                .append(", isSelectedOnAdapter="), this.isSelectedOnAdapter, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogFilterValue)) {
            return false;
        }
        CatalogFilterValue catalogFilterValue = (CatalogFilterValue) obj;
        if (!Intrinsics.areEqual(this.applyLink, catalogFilterValue.applyLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removeLink, catalogFilterValue.removeLink)) {
            return false;
        }
        if (this.id != catalogFilterValue.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, catalogFilterValue.label)) {
            return false;
        }
        if (this.size != catalogFilterValue.size) {
            return false;
        }
        // The children are compared with List.equals, which recurses into each child's equals in
        // list order.
        if (!Intrinsics.areEqual(this.filters, catalogFilterValue.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unityId, catalogFilterValue.unityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unN, catalogFilterValue.unN)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.min, catalogFilterValue.min)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.max, catalogFilterValue.max)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, catalogFilterValue.selected)) {
            return false;
        }
        // Checked last, after every keyed field, so two values from the same source still differ
        // when only this flag differs.
        if (this.isSelectedOnAdapter != catalogFilterValue.isSelectedOnAdapter) {
            return false;
        }
        return true;
    }

}
