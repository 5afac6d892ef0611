/*
 * Describes one installment option as Gson maps it from JSON: an int numero, seven doubles and
 * four strings. PaymentMethod* classes hold it both singly and in lists. Only numero and
 * valorDetalhadoCheckoutTexto have getters. equals compares the doubles with Double.compare and
 * the strings with null-safe equality. hashCode folds all twelve fields in declaration order with
 * multiplier 31, sending three of the strings through ViewStateUtils.addHash.
 */
package payment;

import app.cart.ViewStateUtils;

import app.cart.UiHelpers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentInstallmentData {

    /**
     * Every double field defaults to 0.0 when its key is absent, so a missing amount and a zero
     * amount look the same.
     */
    @SerializedName("desconto")
    private double desconto;

    @SerializedName("descricao")
    private String descricao;

    @SerializedName("juros")
    private double juros;

    @SerializedName("numero")
    private int numero;

    @SerializedName("taxas")
    private double taxas;

    @SerializedName("total")
    private double total;

    @SerializedName("valor")
    private double valor;

    @SerializedName("valorDesconto")
    private double valorDesconto;

    @SerializedName("valorDetalhadoCheckoutTexto")
    private String valorDetalhadoCheckoutTexto;

    @SerializedName("valorDetalhadoTexto")
    private String valorDetalhadoTexto;

    @SerializedName("valorJuros")
    private double valorJuros;

    @SerializedName("valorTexto")
    private String valorTexto;

    @Override
    public final int hashCode() {
        // Turns a double into an int the way Double.hashCode does, by XORing the upper and lower
        // 32 bits of its IEEE bit pattern. For 1.0 the bits are 0x3FF0000000000000, giving
        // 0x3FF00000 = 1072693248. 0.0 gives 0, while -0.0 gives -2147483648.
        long longVal = Double.doubleToLongBits(this.desconto);
        int hash = (int)(longVal ^ (longVal >>> 32));
        
        // descricao is folded by ViewStateUtils.addHash, given the running hash already multiplied
        // by 31 and the multiplier 31; its result becomes the new running hash.
        hash = ViewStateUtils.addHash(this.descricao, hash * 31, 31);
        
        longVal = Double.doubleToLongBits(this.juros);
        int juroHash = (int)(longVal ^ (longVal >>> 32));
        hash = hash + juroHash;
        
        hash = hash * 31;
        // numero is an int, so it is added directly with no bit conversion.
        hash = hash + this.numero;
        
        hash = hash * 31;
        longVal = Double.doubleToLongBits(this.taxas);
        int taxasHash = (int)(longVal ^ (longVal >>> 32));
        hash = hash + taxasHash;
        
        hash = hash * 31;
        longVal = Double.doubleToLongBits(this.total);
        int totalHash = (int)(longVal ^ (longVal >>> 32));
        hash = hash + totalHash;
        
        hash = hash * 31;
        longVal = Double.doubleToLongBits(this.valor);
        int valorHash = (int)(longVal ^ (longVal >>> 32));
        hash = hash + valorHash;
        
        hash = hash * 31;
        longVal = Double.doubleToLongBits(this.valorDesconto);
        int descontoHash = (int)(longVal ^ (longVal >>> 32));
        hash = hash + descontoHash;
        
        hash = ViewStateUtils.addHash(this.valorDetalhadoCheckoutTexto, hash * 31, 31);
        
        hash = ViewStateUtils.addHash(this.valorDetalhadoTexto, hash, 31);
        
        longVal = Double.doubleToLongBits(this.valorJuros);
        int jurosHash = (int)(longVal ^ (longVal >>> 32));
        hash = hash + jurosHash;
        
        hash = hash * 31;
        // The last string is folded inline, counting null as 0, and no further multiplication
        // follows.
        return hash + (this.valorTexto == null ? 0 : this.valorTexto.hashCode());
    }

    /**
     * Lists every field as name=value in declaration order; the final value and closing
     * parenthesis go through UiHelpers.appendClosing, whose String result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentInstallmentData(desconto=");
        builder.append(this.desconto);
        builder.append(", descricao=");
        builder.append(this.descricao);
        builder.append(", juros=");
        builder.append(this.juros);
        builder.append(", numero=");
        builder.append(this.numero);
        builder.append(", taxas=");
        builder.append(this.taxas);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", valor=");
        builder.append(this.valor);
        builder.append(", valorDesconto=");
        builder.append(this.valorDesconto);
        builder.append(", valorDetalhadoCheckoutTexto=");
        builder.append(this.valorDetalhadoCheckoutTexto);
        builder.append(", valorDetalhadoTexto=");
        builder.append(this.valorDetalhadoTexto);
        builder.append(", valorJuros=");
        builder.append(this.valorJuros);
        builder.append(", valorTexto=");
        return UiHelpers.appendClosing(builder, this.valorTexto, ')');
    }

    public final int getNumero() {
        return this.numero;
    }

    public final String getValorDetalhadoCheckoutTexto() {
        return this.valorDetalhadoCheckoutTexto;
    }

    /**
     * Double.compare is used instead of == so that two NaN values count as equal and 0.0 and -0.0
     * do not. That keeps equals consistent with the bit-pattern hashes computed in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentInstallmentData)) return false;
        
        PaymentInstallmentData target = (PaymentInstallmentData) other;
        if (Double.compare(this.desconto, target.desconto) != 0) return false;
        if (!Intrinsics.areEqual(this.descricao, target.descricao)) return false;
        if (Double.compare(this.juros, target.juros) != 0) return false;
        if (this.numero != target.numero) return false;
        if (Double.compare(this.taxas, target.taxas) != 0) return false;
        if (Double.compare(this.total, target.total) != 0) return false;
        if (Double.compare(this.valor, target.valor) != 0) return false;
        if (Double.compare(this.valorDesconto, target.valorDesconto) != 0) return false;
        if (!Intrinsics.areEqual(this.valorDetalhadoCheckoutTexto, target.valorDetalhadoCheckoutTexto)) return false;
        if (!Intrinsics.areEqual(this.valorDetalhadoTexto, target.valorDetalhadoTexto)) return false;
        if (Double.compare(this.valorJuros, target.valorJuros) != 0) return false;
        // valorTexto is compared last and its result returned directly, after every earlier field
        // has matched.
        return Intrinsics.areEqual(this.valorTexto, target.valorTexto);
    }
}
