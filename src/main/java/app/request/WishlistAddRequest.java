/*
 * Pairs two int values, clienteId and produtoId, with equals, hashCode and toString built from
 * both.
 */
package app.request;

import app.util.CollectionHashUtils;
import fc.b_2;

public final class WishlistAddRequest {
    @b_2("clienteId")
    private final int clienteId;
    @b_2("produtoId")
    private final int produtoId;

    public WishlistAddRequest(int clienteId, int produtoId) {
        this.clienteId = clienteId;
        this.produtoId = produtoId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("WishlistAddRequest(clienteId=");
        stringBuilder.append(this.clienteId);
        stringBuilder.append(", produtoId=");
        return CollectionHashUtils.appendAndBuild(stringBuilder, this.produtoId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistAddRequest)) {
            return false;
        }
        WishlistAddRequest wishlistAddRequest = (WishlistAddRequest) obj;
        // Plain int comparison of both ids, matching the two values hashCode combines.
        if (this.clienteId != wishlistAddRequest.clienteId) {
            return false;
        }
        if (this.produtoId != wishlistAddRequest.produtoId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For clienteId 2 and produtoId 5 this gives 2 * 31 + 5 = 67, and int arithmetic wraps
        // silently on overflow. Different pairs can collide: (0, 31) and (1, 0) both give 31.
        return (this.clienteId * 31) + this.produtoId;
    }
}
