/*
 * Value holder for one product variation: availability, stock count, installment plan, price, a
 * price-on-request flag, SKU and last installment. Its equals, hashCode and toString all walk the
 * seven fields in the same order. Two instances compare equal exactly when every field matches,
 * and the hash is built from those same fields.
 */
package app.product2;

import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultVariation {
    @b_2("disponivel")
    private boolean disponivel;
    @b_2("estoque")
    private int estoque;
    @b_2("parcelamento")
    private InstallmentPlan parcelamento;
    @b_2("preco")
    private Price preco;
    @b_2("precoSobConsulta")
    private boolean precoSobConsulta;
    @b_2("sku")
    private String sku;
    @b_2("ultimaParcela")
    private Installment ultimaParcela;

    @Override
    public final int hashCode() {
        // Booleans enter the hash as 1 for true and 0 for false. For disponivel true and estoque
        // 3, the running value is (1*31+3)*31 = 1054 before parcelamento is added.
        int i2 = this.disponivel ? 1 : 0;
        int hashCode = ((i2 != 0 ? 1 : i2) * 31 + this.estoque) * 31;
        hashCode = (this.parcelamento.hashCode() + hashCode) * 31;
        hashCode = (this.preco.hashCode() + hashCode) * 31;
        int i4 = this.precoSobConsulta ? 1 : 0;
        hashCode = (hashCode + (i4 == 0 ? i4 : 1)) * 31;
        hashCode = ViewStateUtils.hashCombine(this.sku, hashCode, 31);
        return this.ultimaParcela.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultVariation)) {
            return false;
        }
        DefaultVariation defaultVariation = (DefaultVariation) obj;
        // Primitive fields compare with != and object fields with Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.disponivel != defaultVariation.disponivel || this.estoque != defaultVariation.estoque || !Intrinsics.areEqual(this.parcelamento, defaultVariation.parcelamento) || !Intrinsics.areEqual(this.preco, defaultVariation.preco) || this.precoSobConsulta != defaultVariation.precoSobConsulta || !Intrinsics.areEqual(this.sku, defaultVariation.sku) || !Intrinsics.areEqual(this.ultimaParcela, defaultVariation.ultimaParcela)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "VariacaoPadrao(disponivel=" + this.disponivel + ", estoque=" + this.estoque + ", parcelamento=" + this.parcelamento + ", preco=" + this.preco + ", precoSobConsulta=" + this.precoSobConsulta + ", sku=" + this.sku + ", ultimaParcela=" + this.ultimaParcela + ")";
    }
}
