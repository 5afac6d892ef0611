/*
 * Immutable value object carrying one message string, with equality, hash and string form all
 * based on that text.
 */
package app.events;

import app.cart.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemEventMessage {

    public final String message;

    public CartItemEventMessage(String message) {
        this.message = message;
    }

    public final String toString() {
        return UiHelpers.appendWithSuffix(new StringBuilder("CartItemEventMessage(message="), this.message, ')');
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartItemEventMessage)) {
                return false;
            }
            // Null-safe comparison: two events with null messages are equal, otherwise
            // String.equals decides, which is case-sensitive.
            if (!Intrinsics.areEqual(this.message, ((CartItemEventMessage) obj).message)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The message must be non-null here, because its hashCode is called directly.
        return this.message.hashCode();
    }
}
