/*
 * Immutable value object wrapping one ShoppingCartItem, with equality, hash and string form
 * derived entirely from that field.
 */
package app.events;

import app.cart2.ShoppingCartItem;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemEventShowKit {

    public final ShoppingCartItem data;

    public CartItemEventShowKit(ShoppingCartItem shoppingCartItem) {
        this.data = shoppingCartItem;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartItemEventShowKit)) {
                return false;
            }
            // Both-null counts as equal; otherwise ShoppingCartItem.equals decides, so two events
            // are interchangeable exactly when their items are.
            if (!Intrinsics.areEqual(this.data, ((CartItemEventShowKit) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "CartItemEventShowKit(data=" + this.data + ")";
    }
}
