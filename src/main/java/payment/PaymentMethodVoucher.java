/*
 * Represents a voucher payment method as Gson maps it from JSON, with the same eight fields as
 * PaymentMethodBillet and a getter for nome only. equals, hashCode and toString do not follow
 * declaration order. All three use tipo, nome, servico, parcelas, totalParcelas, parcela,
 * ultimaParcela, ultimaParcelaSemJuros, so a change to that order must be made in all of them.
 */
package payment;

import app.cart.ViewStateUtils;

import app.common.ListUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodVoucher {

    @SerializedName("nome")
    private String nome;

    @SerializedName("parcela")
    private PaymentInstallmentData parcela;

    @SerializedName("parcelas")
    private List<PaymentInstallmentData> parcelas;

    @SerializedName("servico")
    private String servico;

    @SerializedName("tipo")
    private String tipo;

    @SerializedName("totalParcelas")
    private int totalParcelas;

    @SerializedName("ultimaParcela")
    private PaymentInstallmentData ultimaParcela;

    @SerializedName("ultimaParcelaSemJuros")
    private PaymentInstallmentData ultimaParcelaSemJuros;

    /**
     * Seeds the hash from tipo (0 when null) times 31. nome and servico go through
     * ViewStateUtils.addHash and the list through ListUtils.addHash. totalParcelas is added next,
     * then parcela, ultimaParcela and ultimaParcelaSemJuros, with a multiply by 31 between steps.
     * Example: a null tipo gives a seed of 0*31 = 0.
     */
    @Override
    public final int hashCode() {
        int hash = (this.tipo == null ? 0 : this.tipo.hashCode()) * 31;
        hash = ViewStateUtils.addHash(this.nome, hash, 31);
        hash = ViewStateUtils.addHash(this.servico, hash, 31);
        
        hash = ListUtils.addHash(this.parcelas, hash, 31);
        hash = hash + this.totalParcelas;
        hash = hash * 31;
        
        hash = hash + this.parcela.hashCode();
        hash = hash * 31;
        
        hash = hash + this.ultimaParcela.hashCode();
        hash = hash * 31;
        return hash + this.ultimaParcelaSemJuros.hashCode();
    }

    public final String getNome() {
        return this.nome;
    }

    /**
     * Follows the same field order as hashCode, stopping at the first mismatch. Two nulls count as
     * equal, and the list must match element by element in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodVoucher)) return false;
        
        PaymentMethodVoucher target = (PaymentMethodVoucher) other;
        if (!Intrinsics.areEqual(this.tipo, target.tipo)) return false;
        if (!Intrinsics.areEqual(this.nome, target.nome)) return false;
        if (!Intrinsics.areEqual(this.servico, target.servico)) return false;
        if (!Intrinsics.areEqual(this.parcelas, target.parcelas)) return false;
        if (this.totalParcelas != target.totalParcelas) return false;
        if (!Intrinsics.areEqual(this.parcela, target.parcela)) return false;
        if (!Intrinsics.areEqual(this.ultimaParcela, target.ultimaParcela)) return false;
        return Intrinsics.areEqual(this.ultimaParcelaSemJuros, target.ultimaParcelaSemJuros);
    }

    /**
     * Prints tipo first, matching the order of equals and hashCode rather than the declaration
     * order. Nested installments use their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentMethodVoucher(tipo=");
        builder.append(this.tipo);
        builder.append(", nome=");
        builder.append(this.nome);
        builder.append(", servico=");
        builder.append(this.servico);
        builder.append(", parcelas=");
        builder.append(this.parcelas);
        builder.append(", totalParcelas=");
        builder.append(this.totalParcelas);
        builder.append(", parcela=");
        builder.append(this.parcela);
        builder.append(", ultimaParcela=");
        builder.append(this.ultimaParcela);
        builder.append(", ultimaParcelaSemJuros=");
        builder.append(this.ultimaParcelaSemJuros);
        builder.append(")");
        return builder.toString();
    }
}
