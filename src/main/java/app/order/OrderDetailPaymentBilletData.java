/*
 * Holds fourteen private fields (ten strings, two ints, one double and one untyped Object), each
 * tagged with b_2 naming the field, and compares instances by value. Getters expose boletoUrl,
 * dataVencimento, linhaDigitavel and totalTexto; the rest are reachable only through equals,
 * hashCode and toString. No constructor or setter is declared, so the implicit constructor leaves
 * fields null or zero. equals, hashCode and toString all walk the fourteen fields in declaration
 * order, and equals and hashCode agree field for field.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailPaymentBilletData {
    @b_2("boletoUrl")
    private String boletoUrl;
    @b_2("codigoBarras")
    private String codigoBarras;
    @b_2("dataVencimento")
    private String dataVencimento;
    @b_2("linhaDigitavel")
    private String linhaDigitavel;
    @b_2("mensagemErro")
    private Object mensagemErro;
    @b_2("nossoNumero")
    private String nossoNumero;
    @b_2("numeroDocumento")
    private String numeroDocumento;
    @b_2("pedidoId")
    private int pedidoId;
    @b_2("qrCode")
    private String qrCode;
    @b_2("status")
    private String status;
    @b_2("total")
    private double total;
    @b_2("totalInteiro")
    private int totalInteiro;
    @b_2("totalTexto")
    private String totalTexto;
    @b_2("transacao")
    private String transacao;

    public final String getBoletoUrl() {
        return this.boletoUrl;
    }

    public final String getDataVencimento() {
        return this.dataVencimento;
    }

    public final String getLinhaDigitavel() {
        return this.linhaDigitavel;
    }

    public final String getTotalTexto() {
        return this.totalTexto;
    }

    @Override
    public int hashCode() {
        // boletoUrl is dereferenced directly, so a null value makes hashCode throw
        // NullPointerException, whereas equals compares it with the null-safe Intrinsics.areEqual.
        int result = this.boletoUrl.hashCode() * 31;
        result = ViewStateUtils.hashCombine(this.codigoBarras, result, 31);
        result = ViewStateUtils.hashCombine(this.dataVencimento, result, 31);
        result = ViewStateUtils.hashCombine(this.linhaDigitavel, result, 31);
        // mensagemErro is typed Object and may be null: null contributes 0, otherwise the runtime
        // type's own hashCode is used, just as equals defers to that type's equals.
        Object mensagemErro = this.mensagemErro;
        result = (result + (mensagemErro == null ? 0 : mensagemErro.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.nossoNumero, result, 31);
        // pedidoId is added as a plain int before the multiply, so a pedidoId of 7 adds 7 to the
        // running value ahead of the *31.
        result = (ViewStateUtils.hashCombine(this.numeroDocumento, result, 31) + this.pedidoId) * 31;
        result = ViewStateUtils.hashCombine(this.qrCode, result, 31);
        result = ViewStateUtils.hashCombine(this.status, result, 31);
        long totalBits = Double.doubleToLongBits(this.total);
        // total is folded from its 64 raw bits (high half xor low half, as Double.hashCode does),
        // then totalInteiro is added as a plain int, each followed by a multiply by 31, so the two
        // fields feed the hash independently.
        result = ((result + (int) (totalBits ^ (totalBits >>> 32))) * 31 + this.totalInteiro) * 31;
        result = ViewStateUtils.hashCombine(this.totalTexto, result, 31);
        // transacao closes the hash with no further multiply and is dereferenced directly, so it
        // must be non-null as well.
        return this.transacao.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderDetailPaymentBilletData(boletoUrl=");
        // StringBuilder.append prints any null field, including mensagemErro, as "null", so
        // toString does not fail on unset fields.
        stringBuilder.append(this.boletoUrl).append(", codigoBarras=").append(this.codigoBarras).append(", dataVencimento=").append(this.dataVencimento).append(", linhaDigitavel=").append(this.linhaDigitavel).append(", mensagemErro=").append(this.mensagemErro).append(", nossoNumero=").append(this.nossoNumero).append(", numeroDocumento=").append(this.numeroDocumento).append(", pedidoId=").append(this.pedidoId).append(", qrCode=").append(this.qrCode).append(", status=").append(this.status).append(", total=").append(this.total).append(", totalInteiro=").append(this.totalInteiro);
        stringBuilder.append(", totalTexto=").append(this.totalTexto).append(", transacao=");
        return UiHelpers.appendClosing(stringBuilder, this.transacao, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailPaymentBilletData)) {
            return false;
        }
        OrderDetailPaymentBilletData orderDetailPaymentBilletData = (OrderDetailPaymentBilletData) obj;
        if (!Intrinsics.areEqual(this.boletoUrl, orderDetailPaymentBilletData.boletoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codigoBarras, orderDetailPaymentBilletData.codigoBarras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataVencimento, orderDetailPaymentBilletData.dataVencimento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linhaDigitavel, orderDetailPaymentBilletData.linhaDigitavel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mensagemErro, orderDetailPaymentBilletData.mensagemErro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nossoNumero, orderDetailPaymentBilletData.nossoNumero)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroDocumento, orderDetailPaymentBilletData.numeroDocumento)) {
            return false;
        }
        if (this.pedidoId != orderDetailPaymentBilletData.pedidoId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrCode, orderDetailPaymentBilletData.qrCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderDetailPaymentBilletData.status)) {
            return false;
        }
        // Double.compare, not ==, so 0.0 and -0.0 count as different totals and NaN matches NaN,
        // consistent with the bit-based hash.
        if (Double.compare(this.total, orderDetailPaymentBilletData.total) != 0) {
            return false;
        }
        // totalInteiro is compared separately from total; two instances with the same total but
        // different totalInteiro are not equal.
        if (this.totalInteiro != orderDetailPaymentBilletData.totalInteiro) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTexto, orderDetailPaymentBilletData.totalTexto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transacao, orderDetailPaymentBilletData.transacao)) {
            return false;
        }
        return true;
    }
}
