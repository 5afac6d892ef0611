/*
 * Immutable value object carrying one WishProduct, whose equality, hash and string form depend
 * solely on that product.
 */
package app.events;

import app.wishlist.WishProduct;

import kotlin.jvm.internal.Intrinsics;

public final class WishEventRemove {

    public final WishProduct data;

    public WishEventRemove(WishProduct wishProduct) {
        this.data = wishProduct;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WishEventRemove)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((WishEventRemove) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The product is dereferenced without a check, so hashing needs a non-null product even
        // though equals accepts null.
        return this.data.hashCode();
    }

    public final String toString() {
        return "WishEventRemove(data=" + this.data + ')';
    }
}
