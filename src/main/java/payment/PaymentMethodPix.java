/*
 * Represents a Pix payment method as Gson maps it from JSON. It has the PaymentMethodBillet fields
 * plus a leading mensagem string, and getters for mensagem and nome. equals, hashCode and toString
 * all treat mensagem first and then follow declaration order, so the three stay consistent with
 * each other.
 */
package payment;

import app.cart.ViewStateUtils;

import app.common.ListUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodPix {

    /**
     * Null when the JSON omits the key; getMensagem returns it unchanged, so callers see that
     * null.
     */
    @SerializedName("mensagem")
    private String mensagem;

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
     * Seeds the hash with mensagem's hash times 31, or 0 when it is null. nome is then folded by
     * ViewStateUtils.addHash, parcela's hash is added and the total multiplied by 31. The list
     * goes through ListUtils.addHash and the strings through ViewStateUtils.addHash. totalParcelas
     * and the two trailing installment hashes end the fold.
     */
    @Override
    public final int hashCode() {
        String str = this.mensagem;
        int strHash = str == null ? 0 : str.hashCode();
        int hash = strHash * 31;
        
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

    public final String getMensagem() {
        return this.mensagem;
    }

    public final String getNome() {
        return this.nome;
    }

    /**
     * mensagem is compared first, then the shared fields in declaration order. All comparisons are
     * null-safe except the int count.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodPix)) return false;
        
        PaymentMethodPix target = (PaymentMethodPix) other;
        if (!Intrinsics.areEqual(this.mensagem, target.mensagem)) return false;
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
     * Begins with mensagem so the printed order matches equals and hashCode; nested installments
     * render through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentMethodPix(mensagem=");
        builder.append(this.mensagem);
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
