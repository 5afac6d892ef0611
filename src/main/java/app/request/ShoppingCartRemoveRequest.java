/*
 * Carries only a non-null sku; quantidade is fixed at 0, so equality and hashing depend on the sku
 * alone.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartRemoveRequest {
    /**
     * Always 0: it is set in its declaration and is final, and no constructor or setter writes it.
     */
    @fc.b_2("quantidade")
    private final int quantidade = 0;

    @fc.b_2("sku")
    private final String sku;

    public ShoppingCartRemoveRequest(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
    }

    public int hashCode() {
        // With quantidade at 0 the first term drops out, so the result is the sku's own hash, for
        // example 65 for sku "A".
        return (this.quantidade * 31) + this.sku.hashCode();
    }

    public String toString() {
        return "ShoppingCartRemoveRequest(quantidade=" + this.quantidade + ", sku=" + this.sku + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartRemoveRequest)) {
            return false;
        }
        ShoppingCartRemoveRequest shoppingCartRemoveRequest = (ShoppingCartRemoveRequest) obj;
        return this.quantidade == shoppingCartRemoveRequest.quantidade && Intrinsics.areEqual(this.sku, shoppingCartRemoveRequest.sku);
    }
}
