package app.events;

import util.CollectionHashUtils;

import app.cart2.ShoppingCartItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value object pairing a ShoppingCartItem with a direction flag and a target quantity.
 * All three fields take part in equals, hashCode and toString, so two updates for the same item
 * differ if either the flag or the quantity differs.
 */
public final class CartItemEventUpdate {

    public final ShoppingCartItem data;
    public final boolean increase;
    public final int newQuantity;

    public CartItemEventUpdate(ShoppingCartItem shoppingCartItem, boolean increase, int newQuantity) {
        this.data = shoppingCartItem;
        this.increase = increase;
        this.newQuantity = newQuantity;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CartItemEventUpdate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((CartItemEventUpdate) obj).data)) {
                return false;
            }
            // The item alone is not enough for a match: the flag and the quantity below must also
            // agree.
            if (this.increase != ((CartItemEventUpdate) obj).increase) {
                return false;
            }
            if (this.newQuantity != ((CartItemEventUpdate) obj).newQuantity) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The item is dereferenced directly, so hashing requires a non-null item.
        int hashCode = this.data.hashCode();
        int increaseBit = this.increase ? 1 : 0;
        // The standard 31-multiplier mix: with an item hash of 2, increase true and newQuantity 3,
        // the result is (2*31+1)*31+3 = 63*31+3 = 1956. Large values wrap around on int overflow.
        return ((hashCode * 31) + increaseBit) * 31 + this.newQuantity;
    }

    public String toString() {
        return CollectionHashUtils.appendIntWithSuffix(new StringBuilder("CartItemEventUpdate(data=").append(this.data)
                .append(", increase=").append(this.increase).append(", newQuantity="), this.newQuantity, ')');
    }
}
