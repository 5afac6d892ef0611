/*
 * Holds nine private fields (seven strings, one long and one untyped Object), each tagged with b_2
 * naming the field, and compares instances by value. Getters expose dataExpiracao, linkQrCode,
 * textoQrCode and totalTexto; the other fields are read only by equals, hashCode and toString. All
 * three of those methods visit the fields in the same order, which starts with linkQrCode and
 * textoQrCode rather than following declaration order. No constructor or setter is declared, so
 * fields stay null or zero from the implicit constructor.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailPaymentPixData {
    @b_2("dataCriacao")
    private String dataCriacao;
    @b_2("dataExpiracao")
    private String dataExpiracao;
    @b_2("dataExpiracaoUnixTime")
    private long dataExpiracaoUnixTime;
    @b_2("linkQrCode")
    private String linkQrCode;
    @b_2("mensagemErro")
    private Object mensagemErro;
    @b_2("status")
    private String status;
    @b_2("textoQrCode")
    private String textoQrCode;
    @b_2("totalTexto")
    private String totalTexto;
    @b_2("transacao")
    private String transacao;

    public final String getDataExpiracao() {
        return this.dataExpiracao;
    }

    public final String getLinkQrCode() {
        return this.linkQrCode;
    }

    public final String getTextoQrCode() {
        return this.textoQrCode;
    }

    public final String getTotalTexto() {
        return this.totalTexto;
    }

    @Override
    public int hashCode() {
        // linkQrCode is dereferenced directly, so a null value makes hashCode throw
        // NullPointerException, unlike equals and toString.
        int result = this.linkQrCode.hashCode() * 31;
        result = ViewStateUtils.hashCombine(this.textoQrCode, result, 31);
        result = ViewStateUtils.hashCombine(this.dataCriacao, result, 31);
        result = ViewStateUtils.hashCombine(this.dataExpiracao, result, 31);
        long dataExpiracaoUnixTime = this.dataExpiracaoUnixTime;
        Object mensagemErro = this.mensagemErro;
        // The long is folded as Long.hashCode does, xoring its high and low 32 bits: 1 folds to 1,
        // and 0x100000001 folds to 0. A null mensagemErro contributes 0, otherwise its runtime
        // hashCode is used.
        result = ((result + (int) (dataExpiracaoUnixTime ^ (dataExpiracaoUnixTime >>> 32))) * 31
                + (mensagemErro == null ? 0 : mensagemErro.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(this.status, result, 31);
        result = ViewStateUtils.hashCombine(this.totalTexto, result, 31);
        // transacao is added last without a multiply and must be non-null for the same reason as
        // linkQrCode.
        return this.transacao.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderDetailPaymentPixData(linkQrCode=");
        stringBuilder.append(this.linkQrCode).append(", textoQrCode=").append(this.textoQrCode).append(", dataCriacao=").append(this.dataCriacao).append(", dataExpiracao=").append(this.dataExpiracao).append(", dataExpiracaoUnixTime=").append(this.dataExpiracaoUnixTime).append(", mensagemErro=").append(this.mensagemErro).append(", status=").append(this.status).append(", totalTexto=").append(this.totalTexto).append(", transacao=");
        return UiHelpers.appendClosing(stringBuilder, this.transacao, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailPaymentPixData)) {
            return false;
        }
        OrderDetailPaymentPixData orderDetailPaymentPixData = (OrderDetailPaymentPixData) obj;
        if (!Intrinsics.areEqual(this.linkQrCode, orderDetailPaymentPixData.linkQrCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textoQrCode, orderDetailPaymentPixData.textoQrCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataCriacao, orderDetailPaymentPixData.dataCriacao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataExpiracao, orderDetailPaymentPixData.dataExpiracao)) {
            return false;
        }
        // The long is compared exactly with != and hashed from its full 64 bits, so equal values
        // always produce equal hashes.
        if (this.dataExpiracaoUnixTime != orderDetailPaymentPixData.dataExpiracaoUnixTime) {
            return false;
        }
        // mensagemErro equality defers to the runtime type's equals; null matches only null.
        if (!Intrinsics.areEqual(this.mensagemErro, orderDetailPaymentPixData.mensagemErro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderDetailPaymentPixData.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTexto, orderDetailPaymentPixData.totalTexto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transacao, orderDetailPaymentPixData.transacao)) {
            return false;
        }
        return true;
    }
}
