/*
 * Immutable value object carrying one recipe-type string, with equality, hash and string form all
 * based on that value.
 */
package app.events;

import app.cart.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OrgTypeRecipeSelectionEvent {

    public final String orgRecipeType;

    public OrgTypeRecipeSelectionEvent(String orgRecipeType) {
        this.orgRecipeType = orgRecipeType;
    }

    public final String toString() {
        return UiHelpers.appendWithSuffix(new StringBuilder("OrgTypeRecipeSelectionEvent(orgRecipeType="), this.orgRecipeType, ')');
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrgTypeRecipeSelectionEvent)) {
                return false;
            }
            // Null-safe comparison, so two events holding null are equal, while non-null values
            // compare with String.equals.
            if (!Intrinsics.areEqual(this.orgRecipeType, ((OrgTypeRecipeSelectionEvent) obj).orgRecipeType)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null value, because String.hashCode is called on it directly.
        return this.orgRecipeType.hashCode();
    }
}
