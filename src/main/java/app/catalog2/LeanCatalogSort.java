/*
 * Value object for one option carrying disabled and selected flags, a text, a value string and an
 * untyped group. equals, hashCode and toString are field-wise, and group has no getter.
 */
package app.catalog2;

import app.cart.ViewStateUtils;
import app.cart.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class LeanCatalogSort {

    @fc.b_2("disabled")
    private boolean disabled;

    @fc.b_2("group")
    private Object group;

    @fc.b_2("selected")
    private boolean selected;

    @fc.b_2("text")
    private String text;

    @fc.b_2("value")
    private String value;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeanCatalogSort)) {
            return false;
        }
        LeanCatalogSort leanCatalogSort = (LeanCatalogSort) obj;
        // All five fields must match. The flags compare by ==, and the rest compare through the
        // null-tolerant Intrinsics.areEqual.
        return this.disabled == leanCatalogSort.disabled && Intrinsics.areEqual(this.group, leanCatalogSort.group) && this.selected == leanCatalogSort.selected && Intrinsics.areEqual(this.text, leanCatalogSort.text) && Intrinsics.areEqual(this.value, leanCatalogSort.value);
    }

    public final boolean getDisabled() {
        return this.disabled;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getText() {
        return this.text;
    }

    public final String getValue() {
        return this.value;
    }

    public final int hashCode() {
        // Builds ((disabled*31 + group hash) * 31 + selected) * 31, with each flag counted as 1 or
        // 0, then folds in text with multiplier 31. For example, disabled true, selected false and
        // a group hash of 5 give ((31 + 5) * 31 + 0) * 31 = 34596 before text.
        int hashCombine = ViewStateUtils.hashCombine(this.text, ((((this.group.hashCode() + ((this.disabled ? 1 : 0) * 31)) * 31) + (this.selected ? 1 : 0)) * 31), 31);
        // The hash of value is added last without a further multiply.
        return this.value.hashCode() + hashCombine;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LeanCatalogSort(disabled=");
        sb.append(this.disabled);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", value=");
        return UiHelpers.appendStringAndClose(sb, this.value, ')');
    }
}
