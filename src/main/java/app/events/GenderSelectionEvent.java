/*
 * Immutable value object carrying the chosen gender label as a string. It can be built directly
 * from a label or from a picker index that is mapped to one of three fixed Portuguese labels.
 */
package app.events;

import app.cart.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class GenderSelectionEvent {

    public final String genderSelected;

    public GenderSelectionEvent(String gender){
        this.genderSelected = gender;
    }

    /**
     * The gender picker's option: 0 male, 1 female, any other the third option.
     */
    public GenderSelectionEvent(int option) {
        // Because the index is turned into the same label text, new GenderSelectionEvent(1) equals
        // new GenderSelectionEvent("Feminino") and has the same hash.
        this(option == 0 ? "Masculino" : option == 1 ? "Feminino" : "Outros");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GenderSelectionEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.genderSelected, ((GenderSelectionEvent) obj).genderSelected)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The int constructor always stores a non-null label, but the string constructor can store
        // null, which would make this call throw.
        return this.genderSelected.hashCode();
    }

    public final String toString() {
        return UiHelpers.appendWithSuffix(new StringBuilder("GenderSelectionEvent(genderSelected="), this.genderSelected, ')');
    }
}
