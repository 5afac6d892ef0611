/*
 * Wraps a single list of WishProduct whose field has no initializer, so it is null until assigned;
 * equals and hashCode delegate to that list, with null-safe handling.
 */
package app.response;

import java.util.List;

import util.CollectionHashUtils;
import app.wishlist.WishProduct;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class WishlistResponse {

    @b_2("favoritos")
    private List<WishProduct> favoritos;

    @Override
    public final String toString() {
        return CollectionHashUtils.appendItems(new StringBuilder("WishlistResponse(favoritos="), this.favoritos, ')');
    }

    public final List<WishProduct> getFavoritos() {
        return this.favoritos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.favoritos, ((WishlistResponse) obj).favoritos);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0 while an empty list hashes to 1, and equals likewise keeps the
        // two apart.
        return this.favoritos == null ? 0 : this.favoritos.hashCode();
    }
}
