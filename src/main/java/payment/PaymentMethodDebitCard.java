/*
 * Represents a debit card payment method as Gson maps it from JSON. It has the PaymentMethodBillet
 * fields with a leading boolean autorizar. It declares no getters, so its values are reached
 * through equals, hashCode and toString. All three methods visit autorizar first and then the
 * remaining eight fields in declaration order, keeping equal objects hashing alike.
 */
package payment;

import app.cart.ViewStateUtils;

import app.common.ListUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDebitCard {

    /**
     * Primitive boolean, so an absent key yields false rather than null.
     */
    @SerializedName("autorizar")
    private boolean autorizar;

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
     * Begins with autorizar as 1 or 0 times 31, so true starts the hash at 31 and false at 0. nome
     * is then folded by ViewStateUtils.addHash before parcela's hash is added. The list goes
     * through ListUtils.addHash, and the two strings through ViewStateUtils.addHash. totalParcelas
     * and the two trailing installment hashes close the fold, each step multiplied by 31.
     */
    @Override
    public final int hashCode() {
        int boolVal = this.autorizar ? 1 : 0;
        int hash = boolVal * 31;
        
        hash = ViewStateUtils.addHash(this.nome, hash, 31);
        
        hash = hash + this.parcela.hashCode();
        hash = hash * 31;
        
        hash = ListUtils.addHash(this.parcelas, hash, 31);
        
        hash = ViewStateUtils.addHash(this.servico, hash, 31);
        
        hash = ViewStateUtils.addHash(this.tipo, hash, 31);
        
        hash = hash + this.totalParcelas;
        hash = hash * 31;
        hash = hash + this.ultimaParcela.hashCode();
        hash = hash * 31;
        return hash + this.ultimaParcelaSemJuros.hashCode();
    }

    /**
     * autorizar is compared first as a plain boolean. The rest use null-safe equality, except the
     * int count, and the method stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodDebitCard)) return false;
        
        PaymentMethodDebitCard target = (PaymentMethodDebitCard) other;
        if (this.autorizar != target.autorizar) return false;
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
     * Lists autorizar first, matching the order used by equals and hashCode, then the remaining
     * fields; nested installments print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentMethodDebitCard(autorizar=");
        builder.append(this.autorizar);
        builder.append(", nome=");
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
