/*
 * Immutable value object wrapping one ShoppingCartItem, with equals, hashCode and toString each
 * computed from that single item.
 */
package app.events;

import app.cart2.ShoppingCartItem;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemEventEdit {

    public final ShoppingCartItem data;

    public CartItemEventEdit(ShoppingCartItem shoppingCartItem) {
        this.data = shoppingCartItem;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartItemEventEdit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((CartItemEventEdit) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The item is dereferenced without a null check, so hashing needs a non-null item even
        // though equals tolerates null.
        return this.data.hashCode();
    }

    public String toString() {
        return "CartItemEventEdit(data=" + this.data + ")";
    }
}
