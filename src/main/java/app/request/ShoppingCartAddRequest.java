/*
 * Holds a quantity, a non-null sku and an optional componenteVitrineId, all fixed at construction.
 * equals and hashCode cover all three fields, and both accept a missing componenteVitrineId.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartAddRequest {
    @fc.b_2("componenteVitrineId")
    private final Integer componenteVitrineId;

    @fc.b_2("quantidade")
    private final int quantidade;

    @fc.b_2("sku")
    private final String sku;

    /**
     * componenteVitrineId is the only optional value here. It is not passed to
     * checkNotNullParameter, and hashCode counts null as 0.
     */
    public ShoppingCartAddRequest(int quantidade, String sku, Integer componenteVitrineId) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.quantidade = quantidade;
        this.sku = sku;
        this.componenteVitrineId = componenteVitrineId;
    }

    /**
     * Computes ((quantidade*31) + sku hash)*31 + id hash. Example: quantidade 1, sku "A" (hash 65)
     * and no id give (31+65)*31 = 2976; with id 5 the result is 2981, because an Integer hashes to
     * its value.
     */
    public int hashCode() {
        int hashCode = ((quantidade * 31) + sku.hashCode()) * 31;
        Integer componenteVitrineId = this.componenteVitrineId;
        return hashCode + (componenteVitrineId == null ? 0 : componenteVitrineId.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartAddRequest)) {
            return false;
        }
        ShoppingCartAddRequest shoppingCartAddRequest = (ShoppingCartAddRequest) obj;
        // Two requests with a null componenteVitrineId are equal when quantidade and sku match,
        // since Intrinsics.areEqual treats two nulls as equal.
        return this.quantidade == shoppingCartAddRequest.quantidade && Intrinsics.areEqual(this.sku, shoppingCartAddRequest.sku) && Intrinsics.areEqual(this.componenteVitrineId, shoppingCartAddRequest.componenteVitrineId);
    }

    public String toString() {
        return "ShoppingCartAddRequest(quantidade=" + this.quantidade + ", sku=" + this.sku + ", componenteVitrineId=" + this.componenteVitrineId + ')';
    }
}
