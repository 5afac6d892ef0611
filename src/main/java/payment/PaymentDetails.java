/*
 * Holds the payment options for one order as Gson maps them from JSON: one field per payment
 * method plus a boolean flag, with typed getters for four of them. Six fields are typed as
 * PaymentMethod* classes, which in turn nest PaymentInstallmentData records and lists. campanha,
 * depositoBancario and pagamentoManual stay untyped Object values. equals, hashCode and toString
 * each walk all ten fields in declaration order, so a new field has to be added to all three for
 * equal objects to keep hashing alike.
 */
package payment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor or setter is declared, so each field keeps its Java default (null or false)
 * unless Gson fills it; a JSON key that is absent leaves its field at that default.
 */
public final class PaymentDetails {

    @SerializedName("boletoBancario")
    private PaymentMethodBillet boletoBancario;

    /**
     * Typed as Object, so Gson stores whatever generic structure the JSON value parses into, and
     * equality depends on that structure's own equals.
     */
    @SerializedName("campanha")
    private Object campanha;

    @SerializedName("cartaoCredito")
    private PaymentMethodCreditCard cartaoCredito;

    @SerializedName("cartaoDebito")
    private PaymentMethodDebitCard cartaoDebito;

    @SerializedName("depositoBancario")
    private Object depositoBancario;

    @SerializedName("pagamentoManual")
    private Object pagamentoManual;

    /**
     * Primitive, so an absent key reads as false, never null.
     */
    @SerializedName("possuiOpcaoPagamento")
    private boolean possuiOpcaoPagamento;

    @SerializedName("transferenciaOnline")
    private PaymentMethodOnlineTransfer transferenciaOnline;

    @SerializedName("valeCredito")
    private PaymentMethodVoucher valeCredito;

    @SerializedName("pix")
    private PaymentMethodPix pix;

    public final PaymentMethodBillet getBoletoBancario() {
        return this.boletoBancario;
    }

    public final PaymentMethodCreditCard getCartaoCredito() {
        return this.cartaoCredito;
    }

    public final PaymentMethodPix getPix() {
        return this.pix;
    }

    public final PaymentMethodVoucher getValeCredito() {
        return this.valeCredito;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value,
     * so two instances with every field unset are equal; the nested method classes supply their
     * own field-by-field equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentDetails)) return false;
        
        PaymentDetails target = (PaymentDetails) other;
        if (!Intrinsics.areEqual(this.boletoBancario, target.boletoBancario)) return false;
        if (!Intrinsics.areEqual(this.campanha, target.campanha)) return false;
        if (!Intrinsics.areEqual(this.cartaoCredito, target.cartaoCredito)) return false;
        if (!Intrinsics.areEqual(this.cartaoDebito, target.cartaoDebito)) return false;
        if (!Intrinsics.areEqual(this.depositoBancario, target.depositoBancario)) return false;
        if (!Intrinsics.areEqual(this.pagamentoManual, target.pagamentoManual)) return false;
        if (this.possuiOpcaoPagamento != target.possuiOpcaoPagamento) return false;
        if (!Intrinsics.areEqual(this.transferenciaOnline, target.transferenciaOnline)) return false;
        if (!Intrinsics.areEqual(this.valeCredito, target.valeCredito)) return false;
        return Intrinsics.areEqual(this.pix, target.pix);
    }

    /**
     * Uses the usual 31-multiplier fold: multiply the running total by 31, then add the next
     * field's hash, counting null as 0. Example with every object field null and the flag true: 0
     * up to the flag, then 0+1 = 1, then 31, 961 and finally 29791 after pix. int overflow simply
     * wraps, which is harmless for a hash.
     */
    @Override
    public final int hashCode() {
        int result = this.boletoBancario == null ? 0 : this.boletoBancario.hashCode();
        
        result = result * 31;
        int fieldHash = this.campanha == null ? 0 : this.campanha.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        fieldHash = this.cartaoCredito == null ? 0 : this.cartaoCredito.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        fieldHash = this.cartaoDebito == null ? 0 : this.cartaoDebito.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        fieldHash = this.depositoBancario == null ? 0 : this.depositoBancario.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        fieldHash = this.pagamentoManual == null ? 0 : this.pagamentoManual.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        // The boolean contributes 1 for true and 0 for false, so it shifts the total by one step
        // in that position.
        int boolVal = this.possuiOpcaoPagamento ? 1 : 0;
        fieldHash = result + boolVal;
        
        result = fieldHash * 31;
        fieldHash = this.transferenciaOnline == null ? 0 : this.transferenciaOnline.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        fieldHash = this.valeCredito == null ? 0 : this.valeCredito.hashCode();
        fieldHash = result + fieldHash;
        
        result = fieldHash * 31;
        fieldHash = this.pix != null ? this.pix.hashCode() : 0;
        return result + fieldHash;
    }

    /**
     * Renders as PaymentDetails(boletoBancario=..., ...) with nested objects printed through their
     * own toString and null fields printed as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentDetails(boletoBancario=");
        builder.append(this.boletoBancario);
        builder.append(", campanha=");
        builder.append(this.campanha);
        builder.append(", cartaoCredito=");
        builder.append(this.cartaoCredito);
        builder.append(", cartaoDebito=");
        builder.append(this.cartaoDebito);
        builder.append(", depositoBancario=");
        builder.append(this.depositoBancario);
        builder.append(", pagamentoManual=");
        builder.append(this.pagamentoManual);
        builder.append(", possuiOpcaoPagamento=");
        builder.append(this.possuiOpcaoPagamento);
        builder.append(", transferenciaOnline=");
        builder.append(this.transferenciaOnline);
        builder.append(", valeCredito=");
        builder.append(this.valeCredito);
        builder.append(", pix=");
        builder.append(this.pix);
        builder.append(")");
        return builder.toString();
    }
}
