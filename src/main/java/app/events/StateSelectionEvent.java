/*
 * Immutable value object holding one State value, with equality, hash and string form taken from
 * that field.
 */
package app.events;

import app.enums.State;

public final class StateSelectionEvent {

    public final State data;

    public StateSelectionEvent(State state) {
        this.data = state;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StateSelectionEvent)) {
                return false;
            }
            // Reference comparison: the events are equal only when they hold the very same State
            // instance, or both hold null.
            if (this.data != ((StateSelectionEvent) obj).data) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "StateSelectionEvent(data=" + this.data + ")";
    }
}
