/*
 * Immutable value object holding one ShoppingCartItem, whose equals, hashCode and toString all
 * depend only on that item.
 */
package app.events;

import app.cart2.ShoppingCartItem;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemEventRemove {

    public final ShoppingCartItem data;

    public CartItemEventRemove(ShoppingCartItem shoppingCartItem) {
        this.data = shoppingCartItem;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartItemEventRemove)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((CartItemEventRemove) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Calls the item's own hashCode, so a null item makes hashing throw while equals would
        // still work.
        return this.data.hashCode();
    }

    public String toString() {
        return "CartItemEventRemove(data=" + this.data + ")";
    }
}
