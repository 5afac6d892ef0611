/*
 * Pairs a quantity with a non-null sku, both fixed at construction; equals, hashCode and toString
 * cover exactly these two fields.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartUpdateRequest {
    @fc.b_2("quantidade")
    private final int quantidade;

    @fc.b_2("sku")
    private final String sku;

    public ShoppingCartUpdateRequest(int quantidade, String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.quantidade = quantidade;
        this.sku = sku;
    }

    /**
     * Computes quantidade*31 + sku hash: quantidade 2 with sku "A" (hash 65) gives 127. The
     * constructor accepts any int for quantidade, including zero and negative values.
     */
    public int hashCode() {
        return (this.quantidade * 31) + this.sku.hashCode();
    }

    public String toString() {
        return "ShoppingCartUpdateRequest(quantidade=" + this.quantidade + ", sku=" + this.sku + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartUpdateRequest)) {
            return false;
        }
        ShoppingCartUpdateRequest shoppingCartUpdateRequest = (ShoppingCartUpdateRequest) obj;
        return this.quantidade == shoppingCartUpdateRequest.quantidade && Intrinsics.areEqual(this.sku, shoppingCartUpdateRequest.sku);
    }
}
