/*
 * Holds one installment option made of desconto, descricao, numero, taxaJuros, valor, valorJuros
 * and a display text, with value semantics over all seven fields and the label Parcela in
 * toString. Unlike the other fields, valor can be rewritten in place by applyInterest, and that
 * changes what equals and hashCode see.
 */
package app.product2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import json.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Installment {
    @SerializedName("desconto")
    private double desconto;

    @SerializedName("descricao")
    private String descricao;

    @SerializedName("numero")
    private int numero;

    @SerializedName("taxaJuros")
    private double taxaJuros;

    @SerializedName("valor")
    private double valor;

    @SerializedName("valorJuros")
    private double valorJuros;

    @SerializedName("valorTexto")
    private String valorTexto;

    public int hashCode() {
        // Each double field enters the hash as its bit pattern with the high half XORed onto the
        // low half, interleaved with descricao, numero and valorTexto in declaration order.
        long bits = Double.doubleToLongBits(this.desconto);
        int hash = (int)(bits ^ bits >>> 32);
        hash = ViewStateUtils.hashCombine(this.descricao, hash * 31, 31);
        hash = (hash + this.numero) * 31;
        bits = Double.doubleToLongBits(this.taxaJuros);
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.valor);
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.valorJuros);
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        return hash + this.valorTexto.hashCode();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Parcela(desconto=").append(this.desconto).append(", descricao=").append(this.descricao).append(", numero=").append(this.numero).append(", taxaJuros=").append(this.taxaJuros).append(", valor=").append(this.valor).append(", valorJuros=").append(this.valorJuros).append(", valorTexto=");
        return UiHelpers.finishString(builder, this.valorTexto, ')');
    }

    public final int getNumber() {
        return this.numero;
    }

    public final double getAmount() {
        return this.valor;
    }

    /**
     * Scales valor by 1 + percent/100 when percent is positive; for example percent 2.5 on valor
     * 200.0 gives 1.025 * 200.0 = 205.0. Zero or negative percent leaves valor unchanged. Each
     * call compounds on the already scaled value, so two calls with 10 turn 100 into about 121.
     */
    public final void applyInterest(double percent) {
        if (percent > (double)0) {
            this.valor = (percent / (double)100 + (double)1) * this.valor;
        }

    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Installment)) {
            return false;
        } else {
            Installment installment = (Installment)other;
            if (Double.compare(this.desconto, installment.desconto) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.descricao, installment.descricao)) {
                return false;
            } else if (this.numero != installment.numero) {
                return false;
            } else if (Double.compare(this.taxaJuros, installment.taxaJuros) != 0) {
                return false;
            } else if (Double.compare(this.valor, installment.valor) != 0) {
                return false;
            } else if (Double.compare(this.valorJuros, installment.valorJuros) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.valorTexto, installment.valorTexto);
            }
        }
    }
}
