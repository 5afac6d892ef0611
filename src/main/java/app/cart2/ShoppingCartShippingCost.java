/*
 * Holds one shipping-cost result: the freight value, delivery time, total with freight, a success
 * flag, warning, error and message lists, and a last installment. Each field carries an fc.b_2
 * annotation whose key repeats the field name. No constructor or setter appears here, and only
 * valor, sucesso, prazoEntrega and totalComFrete have getters. equals, hashCode and toString each
 * walk all sixteen fields in the same declaration order, so a new field must be added to all three
 * to keep equal objects hashing and printing alike.
 */
package app.cart2;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import util.CollectionHashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartShippingCost {
    /**
     * Must be non-null whenever hashCode runs, because hashCode calls avisos.hashCode() directly
     * without a null guard.
     */
    @fc.b_2("avisos")
    private List<Object> avisos;

    @fc.b_2("campos")
    private Object campos;

    @fc.b_2("codigo")
    private String codigo;

    @fc.b_2("contemAvisos")
    private boolean contemAvisos;

    @fc.b_2("contemErros")
    private boolean contemErros;

    @fc.b_2("data")
    private String data;

    @fc.b_2("erros")
    private List<Object> erros;

    @fc.b_2("id")
    private String id;

    @fc.b_2("modalidade")
    private String modalidade;

    @fc.b_2("prazoEntrega")
    private String prazoEntrega;

    @fc.b_2("sucesso")
    private boolean sucesso;

    @fc.b_2("todasMensagens")
    private List<Object> todasMensagens;

    @fc.b_2("totalComFrete")
    private String totalComFrete;

    @fc.b_2("trace")
    private Object trace;

    /**
     * Like avisos and valor, this is dereferenced directly in hashCode, so it must be set before
     * the object is hashed.
     */
    @fc.b_2("ultimaParcela")
    private ShoppingCartInstallment ultimaParcela;

    @fc.b_2("valor")
    private String valor;

    /**
     * Folds the fields left to right, multiplying the running result by 31 after each term. campos
     * and trace are null-guarded here, while avisos, ultimaParcela and valor are not.
     */
    @Override
    public final int hashCode() {
        int result = avisos.hashCode() * 31;
        result = (result + (campos == null ? 0 : campos.hashCode())) * 31;
        result = ViewStateUtils.hashCombine(codigo, result, 31);
        // Booleans add 1 or 0 before the multiply: with a running result of 10 and contemAvisos
        // true, this step gives (10 + 1) * 31 = 341.
        result = (result + (contemAvisos ? 1 : 0)) * 31;
        result = (result + (contemErros ? 1 : 0)) * 31;
        result = ViewStateUtils.hashCombine(data, result, 31);
        result = CollectionHashUtils.hashCombine(erros, result, 31);
        result = ViewStateUtils.hashCombine(id, result, 31);
        result = ViewStateUtils.hashCombine(modalidade, result, 31);
        result = ViewStateUtils.hashCombine(prazoEntrega, result, 31);
        result = (result + (sucesso ? 1 : 0)) * 31;
        result = CollectionHashUtils.hashCombine(todasMensagens, result, 31);
        result = ViewStateUtils.hashCombine(totalComFrete, result, 31);
        result = (result + (trace != null ? trace.hashCode() : 0)) * 31;
        result = (ultimaParcela.hashCode() + result) * 31;
        // valor is the last term and is added without a final multiply by 31.
        return valor.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCartShippingCost(avisos=");
        sb.append(this.avisos);
        sb.append(", campos=");
        sb.append(this.campos);
        sb.append(", codigo=");
        sb.append(this.codigo);
        sb.append(", contemAvisos=");
        sb.append(this.contemAvisos);
        sb.append(", contemErros=");
        sb.append(this.contemErros);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", erros=");
        sb.append(this.erros);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", modalidade=");
        sb.append(this.modalidade);
        sb.append(", prazoEntrega=");
        sb.append(this.prazoEntrega);
        sb.append(", sucesso=");
        sb.append(this.sucesso);
        sb.append(", todasMensagens=");
        sb.append(this.todasMensagens);
        sb.append(", totalComFrete=");
        sb.append(this.totalComFrete);
        sb.append(", trace=");
        sb.append(this.trace);
        sb.append(", ultimaParcela=");
        sb.append(this.ultimaParcela);
        sb.append(", valor=");
        // The last field and the closing parenthesis go through UiHelpers.appendAndClose, whose
        // result is the returned string.
        return UiHelpers.appendAndClose(sb, this.valor, ')');
    }


    /**
     * Read-only access; the same field must be non-null for hashCode to succeed.
     */
    public final String getValor() {
        return valor;
    }

    public final boolean getSucesso() {
        return sucesso;
    }

    /**
     * Two costs are equal only when other is a ShoppingCartShippingCost and all sixteen fields
     * match. References are compared through Intrinsics.areEqual, which treats two nulls as equal,
     * and booleans with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so no subclass can occur and instanceof acts here as an exact class
        // check.
        if (other instanceof ShoppingCartShippingCost) {
            ShoppingCartShippingCost that = (ShoppingCartShippingCost) other;
            if (Intrinsics.areEqual(this.avisos, that.avisos)) {
                if (Intrinsics.areEqual(this.campos, that.campos)) {
                    if (Intrinsics.areEqual(this.codigo, that.codigo)) {
                        if (this.contemAvisos == that.contemAvisos) {
                            if (this.contemErros == that.contemErros) {
                                if (Intrinsics.areEqual(this.data, that.data)) {
                                    if (Intrinsics.areEqual(this.erros, that.erros)) {
                                        if (Intrinsics.areEqual(this.id, that.id)) {
                                            if (Intrinsics.areEqual(this.modalidade, that.modalidade)) {
                                                if (Intrinsics.areEqual(this.prazoEntrega, that.prazoEntrega)) {
                                                    if (this.sucesso == that.sucesso) {
                                                        if (Intrinsics.areEqual(this.todasMensagens, that.todasMensagens)) {
                                                            if (Intrinsics.areEqual(this.totalComFrete, that.totalComFrete)) {
                                                                if (Intrinsics.areEqual(this.trace, that.trace)) {
                                                                    if (Intrinsics.areEqual(this.ultimaParcela, that.ultimaParcela)) {
                                                                        if (Intrinsics.areEqual(this.valor, that.valor)) {
                                                                            return true;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the first differing field ends the nested checks.
            return false;
        }
        return false;
    }

    public final String getPrazoEntrega() {
        return prazoEntrega;
    }

    public final String getTotalComFrete() {
        return totalComFrete;
    }

}
