/*
 * Nullable tier entry for a progressive promotion: a quantity, a unit price and that price as
 * display text. All three fields start null. equals, hashCode and toString cover them in that same
 * order, with null handled in each.
 */
package app.product2;

import app.cart.UiHelpers;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressivePromoItem {
    @b_2("quantidade")
    private Integer quantidade = null;
    @b_2("precoUnitario")
    private Double precoUnitario = null;
    @b_2("precoUnitarioTexto")
    private String precoUnitarioTexto = null;

    @Override
    public final int hashCode() {
        // Each null field contributes 0, so an all-null instance hashes to 0. With quantidade 2
        // and the rest null, the result is 2*31*31 = 1922.
        Integer num = this.quantidade;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Double d = this.precoUnitario;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.precoUnitarioTexto;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressivePromoItemData(quantidade=");
        sb.append(this.quantidade);
        sb.append(", precoUnitario=");
        sb.append(this.precoUnitario);
        sb.append(", precoUnitarioTexto=");
        return UiHelpers.appendClosing(sb, this.precoUnitarioTexto, ')');
    }

    public final String getPrecoUnitarioTexto() {
        return this.precoUnitarioTexto;
    }

    public final Integer getQuantidade() {
        return this.quantidade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressivePromoItem)) {
            return false;
        }
        ProgressivePromoItem progressivePromoItem = (ProgressivePromoItem) obj;
        // areEqual treats null as equal only to null, so an item with no quantity never equals one
        // that has a quantity.
        if (!Intrinsics.areEqual(this.quantidade, progressivePromoItem.quantidade) || !Intrinsics.areEqual((Object) this.precoUnitario, progressivePromoItem.precoUnitario) || !Intrinsics.areEqual(this.precoUnitarioTexto, progressivePromoItem.precoUnitarioTexto)) {
            return false;
        }
        return true;
    }
}
