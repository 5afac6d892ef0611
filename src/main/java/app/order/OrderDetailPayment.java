/*
 * Holds one payment record as nine private fields (six strings, an int and two doubles), each
 * tagged with b_2 carrying its own field name, and compares instances by value. Getters expose
 * only descricao, numeroParcelas and valorParcelaTexto; the other fields are read only by equals,
 * hashCode and toString. No constructor or setter is declared, so the implicit no-argument
 * constructor leaves every field null or zero. equals and hashCode cover the same nine fields, so
 * equal instances always get equal hashes.
 */
package app.order;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailPayment {
    @b_2("descricao")
    private String descricao;
    @b_2("nome")
    private String nome;
    @b_2("numeroParcelas")
    private int numeroParcelas;
    @b_2("servico")
    private String servico;
    @b_2("tipo")
    private String tipo;
    @b_2("valorJuros")
    private double valorJuros;
    @b_2("valorJurosTexto")
    private String valorJurosTexto;
    @b_2("valorParcela")
    private double valorParcela;
    @b_2("valorParcelaTexto")
    private String valorParcelaTexto;

    public final String getDescricao() {
        return this.descricao;
    }

    public final int getNumeroParcelas() {
        return this.numeroParcelas;
    }

    public final String getValorParcelaTexto() {
        return this.valorParcelaTexto;
    }

    @Override
    public int hashCode() {
        // Starts the 31-based running hash by calling hashCode on descricao directly, so a null
        // descricao throws NullPointerException here, while equals and toString accept null.
        int result = this.descricao.hashCode() * 31;
        result = (ViewStateUtils.hashCombine(this.nome, result, 31) + this.numeroParcelas) * 31;
        result = ViewStateUtils.hashCombine(this.servico, result, 31);
        result = ViewStateUtils.hashCombine(this.tipo, result, 31);
        // Each double is folded into an int by xoring the high and low halves of its raw bits, as
        // Double.hashCode does: 1.0 has bits 0x3FF0000000000000 and folds to 0x3FF00000, while 0.0
        // folds to 0.
        long valorJurosBits = Double.doubleToLongBits(this.valorJuros);
        result = ViewStateUtils.hashCombine(this.valorJurosTexto,
                (result + (int) (valorJurosBits ^ (valorJurosBits >>> 32))) * 31, 31);
        long valorParcelaBits = Double.doubleToLongBits(this.valorParcela);
        // valorParcelaTexto is added last with no trailing multiply, and it is dereferenced
        // directly, so it must also be non-null for hashCode to succeed.
        return this.valorParcelaTexto.hashCode()
                + (result + (int) (valorParcelaBits ^ (valorParcelaBits >>> 32))) * 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderDetailPayment(descricao=");
        stringBuilder.append(this.descricao).append(", nome=").append(this.nome).append(", numeroParcelas=").append(this.numeroParcelas).append(", servico=").append(this.servico).append(", tipo=").append(this.tipo).append(", valorJuros=").append(this.valorJuros).append(", valorJurosTexto=").append(this.valorJurosTexto).append(", valorParcela=").append(this.valorParcela).append(", valorParcelaTexto=");
        return UiHelpers.appendClosing(stringBuilder, this.valorParcelaTexto, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailPayment)) {
            return false;
        }
        OrderDetailPayment orderDetailPayment = (OrderDetailPayment) obj;
        if (!Intrinsics.areEqual(this.descricao, orderDetailPayment.descricao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, orderDetailPayment.nome)) {
            return false;
        }
        if (this.numeroParcelas != orderDetailPayment.numeroParcelas) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servico, orderDetailPayment.servico)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tipo, orderDetailPayment.tipo)) {
            return false;
        }
        // Double.compare rather than == keeps equals in line with the bit-based hash: 0.0 and -0.0
        // count as different, and NaN equals NaN.
        if (Double.compare(this.valorJuros, orderDetailPayment.valorJuros) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valorJurosTexto, orderDetailPayment.valorJurosTexto)) {
            return false;
        }
        if (Double.compare(this.valorParcela, orderDetailPayment.valorParcela) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valorParcelaTexto, orderDetailPayment.valorParcelaTexto)) {
            return false;
        }
        return true;
    }
}
