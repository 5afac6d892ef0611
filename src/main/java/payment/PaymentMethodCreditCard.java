/*
 * Represents a card payment method as Gson maps it from JSON, with the same eight fields and
 * comparison logic as PaymentMethodBillet. It adds a getter for the installment list alongside
 * nome. equals, hashCode and toString all walk the fields in declaration order, so a field change
 * must touch all three.
 */
package payment;

import app.cart.ViewStateUtils;

import app.common.ListUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodCreditCard {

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
     * Folds the fields in declaration order with multiplier 31. Example of the opening steps: a
     * null nome and a parcela hashing to 5 give 0*31 = 0, then (0+5)*31 = 155, before the list is
     * folded in by ListUtils.addHash. The strings go through ViewStateUtils.addHash, and
     * totalParcelas plus the two trailing installment hashes are added last.
     */
    @Override
    public final int hashCode() {
        int hash = (this.nome == null ? 0 : this.nome.hashCode()) * 31;
        hash = (hash + this.parcela.hashCode()) * 31;
        
        hash = ListUtils.addHash(this.parcelas, hash, 31);
        
        hash = ViewStateUtils.addHash(this.servico, hash, 31);
        
        hash = ViewStateUtils.addHash(this.tipo, hash, 31);
        hash = hash + this.totalParcelas;
        hash = hash * 31;
        
        hash = hash + this.ultimaParcela.hashCode();
        hash = hash * 31;
        return hash + this.ultimaParcelaSemJuros.hashCode();
    }

    public final String getNome() {
        return this.nome;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it also changes this
     * object's equals and hashCode results.
     */
    public final List<PaymentInstallmentData> getParcelas() {
        return this.parcelas;
    }

    /**
     * Checks each field in declaration order with null-safe equality, except totalParcelas, which
     * is compared as an int. The installment records and list are equal only when their
     * PaymentInstallmentData values match field for field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodCreditCard)) return false;
        
        PaymentMethodCreditCard target = (PaymentMethodCreditCard) other;
        if (!Intrinsics.areEqual(this.nome, target.nome)) return false;
        if (!Intrinsics.areEqual(this.parcela, target.parcela)) return false;
        if (!Intrinsics.areEqual(this.parcelas, target.parcelas)) return false;
        if (!Intrinsics.areEqual(this.servico, target.servico)) return false;
        if (!Intrinsics.areEqual(this.tipo, target.tipo)) return false;
        if (this.totalParcelas != target.totalParcelas) return false;
        if (!Intrinsics.areEqual(this.ultimaParcela, target.ultimaParcela)) return false;
        return Intrinsics.areEqual(this.ultimaParcelaSemJuros, target.ultimaParcelaSemJuros);
    }

    /**
     * Produces PaymentMethodCreditCard(nome=..., ...) with installments rendered through
     * PaymentInstallmentData.toString and nulls shown as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentMethodCreditCard(nome=");
        builder.append(this.nome);
        builder.append(", parcela=");
        builder.append(this.parcela);
        builder.append(", parcelas=");
        builder.append(this.parcelas);
        builder.append(", servico=");
        builder.append(this.servico);
        builder.append(", tipo=");
        builder.append(this.tipo);
        builder.append(", totalParcelas=");
        builder.append(this.totalParcelas);
        builder.append(", ultimaParcela=");
        builder.append(this.ultimaParcela);
        builder.append(", ultimaParcelaSemJuros=");
        builder.append(this.ultimaParcelaSemJuros);
        builder.append(")");
        return builder.toString();
    }
}
