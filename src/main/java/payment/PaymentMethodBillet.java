/*
 * Models one payment method as Gson maps it from JSON: a name, a single installment, a list of
 * installments, two strings, an installment count and two further installment records. Only nome
 * has a getter. equals, hashCode and toString visit the eight fields in declaration order.
 * PaymentMethodCreditCard and PaymentMethodOnlineTransfer declare the same fields with the same
 * logic.
 */
package payment;

import app.cart.ViewStateUtils;

import app.common.ListUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodBillet {

    @SerializedName("nome")
    private String nome;

    @SerializedName("parcela")
    private PaymentInstallmentData parcela;

    /**
     * Compared and hashed as a whole list, so element order matters.
     */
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
     * Starts from nome's hash (0 when null) times 31 and adds parcela's hash. The list goes
     * through ListUtils.addHash and the two strings through ViewStateUtils.addHash. Then
     * totalParcelas and the two trailing installments are added, with a multiply by 31 between
     * steps. The three installment records contribute through PaymentInstallmentData.hashCode.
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
     * Returns at the first field that differs. parcelas compares through the list's equals, which
     * for a standard List means the same size and equal installments in the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodBillet)) return false;
        
        PaymentMethodBillet target = (PaymentMethodBillet) other;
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
     * Nested installments and the list print through their own toString, so a method with many
     * installments produces a long string.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentMethodBillet(nome=");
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
