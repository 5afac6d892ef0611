/*
 * Serializable description of one shipping option: a code, a name, a scheduling value, two day
 * counts (prazoDeEmDias and prazoAteEmDias) and a text description. Every field may be null, and
 * equals, hashCode and toString all tolerate that; only codigo has a getter.
 */
package app.cart2;

import app.cart.UiHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartShippingEstimate implements Serializable {
    @fc.b_2("agendamento")
    private Object agendamento;

    @fc.b_2("codigo")
    private Object codigo;

    @fc.b_2("nome")
    private Object nome;

    /**
     * Boxed Integer, so an absent day count stays null instead of defaulting to 0.
     */
    @fc.b_2("prazoAteEmDias")
    private Integer prazoAteEmDias;

    @fc.b_2("prazoDeEmDias")
    private Integer prazoDeEmDias;

    @fc.b_2("prazoDescricao")
    private String prazoDescricao;


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCartShippingEstimate(agendamento=");
        sb.append(this.agendamento);
        sb.append(", codigo=");
        sb.append(this.codigo);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", prazoAteEmDias=");
        sb.append(this.prazoAteEmDias);
        sb.append(", prazoDeEmDias=");
        sb.append(this.prazoDeEmDias);
        sb.append(", prazoDescricao=");
        // The description and closing parenthesis are appended by UiHelpers.appendAndClose, which
        // yields the returned text.
        return UiHelpers.appendAndClose(sb, this.prazoDescricao, ')');
    }

    public final Object getCodigo() {
        return codigo;
    }

    /**
     * Equal only to another ShoppingCartShippingEstimate whose six fields all match under
     * Intrinsics.areEqual, with null matching null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShoppingCartShippingEstimate) {
            ShoppingCartShippingEstimate that = (ShoppingCartShippingEstimate) other;
            if (Intrinsics.areEqual(this.agendamento, that.agendamento)) {
                if (Intrinsics.areEqual(this.codigo, that.codigo)) {
                    if (Intrinsics.areEqual(this.nome, that.nome)) {
                        if (Intrinsics.areEqual(this.prazoAteEmDias, that.prazoAteEmDias)) {
                            if (Intrinsics.areEqual(this.prazoDeEmDias, that.prazoDeEmDias)) {
                                if (Intrinsics.areEqual(this.prazoDescricao, that.prazoDescricao)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }


    /**
     * Null fields count as 0, so leading nulls vanish: if only prazoDescricao is set, the hash
     * equals prazoDescricao.hashCode(), since every earlier term is 0 times 31.
     */
    @Override
    public final int hashCode() {
        int result = (agendamento == null ? 0 : agendamento.hashCode()) * 31;
        result = (result + (codigo == null ? 0 : codigo.hashCode())) * 31;
        result = (result + (nome == null ? 0 : nome.hashCode())) * 31;
        result = (result + (prazoAteEmDias == null ? 0 : prazoAteEmDias.hashCode())) * 31;
        result = (result + (prazoDeEmDias == null ? 0 : prazoDeEmDias.hashCode())) * 31;
        return result + (prazoDescricao != null ? prazoDescricao.hashCode() : 0);
    }
}
