/*
 * Holds one brinde entry tied to a product, with its descricao, two ids, quantidade, source sku, a
 * net sale value and validity start and end kept as strings, and gives it value semantics over all
 * eight fields. equals and hashCode walk the fields in the same declaration order, so a change to
 * the field set has to be made in both. toString prints the fields under the label Brinde.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GiftItem {
    @SerializedName("descricao")
    private String descricao;

    @SerializedName("produtoBrindeId")
    private int produtoBrindeId;

    @SerializedName("produtoId")
    private int produtoId;

    @SerializedName("quantidade")
    private int quantidade;

    @SerializedName("skuOrigem")
    private String skuOrigem;

    @SerializedName("valorLiquidoVenda")
    private double valorLiquidoVenda;

    @SerializedName("vigencia_Fim")
    private String vigenciaFim;

    @SerializedName("vigencia_Inicio")
    private String vigenciaInicio;

    public int hashCode() {
        int hash = this.descricao.hashCode();
        hash = (((hash * 31 + this.produtoBrindeId) * 31 + this.produtoId) * 31 + this.quantidade) * 31;
        hash = ViewStateUtils.hashCombine(this.skuOrigem, hash, 31);
        // The double is hashed through its raw bit pattern, with the high 32 bits XORed onto the
        // low 32, which is the same value Double.hashCode gives.
        long bits = Double.doubleToLongBits(this.valorLiquidoVenda);
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        hash = ViewStateUtils.hashCombine(this.vigenciaFim, hash, 31);
        return hash + this.vigenciaInicio.hashCode();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Brinde(descricao=").append(this.descricao).append(", produtoBrindeId=").append(this.produtoBrindeId).append(", produtoId=").append(this.produtoId).append(", quantidade=").append(this.quantidade).append(", skuOrigem=");
        return UiHelpers.finishString(builder.append(this.skuOrigem).append(", valorLiquidoVenda=").append(this.valorLiquidoVenda).append(", vigenciaFim=").append(this.vigenciaFim).append(", vigenciaInicio="), this.vigenciaInicio, ')');
    }

    public final String getDescription() {
        return this.descricao;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GiftItem)) {
            return false;
        } else {
            GiftItem gift = (GiftItem)other;
            if (!Intrinsics.areEqual(this.descricao, gift.descricao)) {
                return false;
            } else if (this.produtoBrindeId != gift.produtoBrindeId) {
                return false;
            } else if (this.produtoId != gift.produtoId) {
                return false;
            } else if (this.quantidade != gift.quantidade) {
                return false;
            } else if (!Intrinsics.areEqual(this.skuOrigem, gift.skuOrigem)) {
                return false;
            } else if (Double.compare(this.valorLiquidoVenda, gift.valorLiquidoVenda) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.vigenciaFim, gift.vigenciaFim)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vigenciaInicio, gift.vigenciaInicio);
            }
        }
    }
}
