/*
 * Immutable value object wrapping one WishProduct, with equals, hashCode and toString each
 * computed only from that product.
 */
package app.events;

import app.wishlist.WishProduct;

import kotlin.jvm.internal.Intrinsics;

public final class WishEventBuy {

    public final WishProduct data;

    public WishEventBuy(WishProduct wishProduct) {
        this.data = wishProduct;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WishEventBuy)) {
                return false;
            }
            // Both-null counts as a match; otherwise WishProduct.equals decides whether the two
            // events are the same.
            if (!Intrinsics.areEqual(this.data, ((WishEventBuy) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "WishEventBuy(data=" + this.data + ')';
    }
}
