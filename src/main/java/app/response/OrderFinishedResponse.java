/*
 * Carries the result of finishing an order. It holds flags for success, errors, warnings and
 * returning to the cart, an order number and id, a transaction code, message lists and untyped
 * payloads. The fields are mutable and there is no explicit constructor, so a new instance holds
 * null references, false flags and pedidoId 0 until something assigns them. The SerializedName
 * keys link each field to its JSON name for Gson. Only codigoTransacao and sucesso have getters,
 * and equals, hashCode and toString cover all sixteen fields in the same order.
 */
package app.response;

import app.cart.ViewStateUtils;

import util.CollectionHashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFinishedResponse {
    /**
     * avisos holds plain Objects, while erros and todasMensagens hold Strings, so warning entries
     * are kept without a fixed type.
     */
    @com.google.gson.annotations.SerializedName(value = "avisos")
    private java.util.List<java.lang.Object> avisos;
    @com.google.gson.annotations.SerializedName(value = "campos")
    private java.lang.Object campos;
    @com.google.gson.annotations.SerializedName(value = "codigo")
    private java.lang.String codigo;
    @com.google.gson.annotations.SerializedName(value = "codigoTransacao")
    private java.lang.String codigoTransacao;
    @com.google.gson.annotations.SerializedName(value = "contemAvisos")
    private boolean contemAvisos;
    @com.google.gson.annotations.SerializedName(value = "contemErros")
    private boolean contemErros;
    @com.google.gson.annotations.SerializedName(value = "data")
    private java.lang.String data;
    @com.google.gson.annotations.SerializedName(value = "erros")
    private java.util.List<java.lang.String> erros;
    @com.google.gson.annotations.SerializedName(value = "id")
    private java.lang.String id;
    @com.google.gson.annotations.SerializedName(value = "numeroPedido")
    private java.lang.String numeroPedido;
    /**
     * pedidoId is a primitive int, so it is 0 rather than null when nothing sets it, and equals
     * compares it with !=.
     */
    @com.google.gson.annotations.SerializedName(value = "pedidoId")
    private int pedidoId;
    @com.google.gson.annotations.SerializedName(value = "redirecionarUrl")
    private java.lang.Object redirecionarUrl;
    @com.google.gson.annotations.SerializedName(value = "retornarCarrinho")
    private boolean retornarCarrinho;
    @com.google.gson.annotations.SerializedName(value = "sucesso")
    private boolean sucesso;
    @com.google.gson.annotations.SerializedName(value = "todasMensagens")
    private java.util.List<java.lang.String> todasMensagens;
    @com.google.gson.annotations.SerializedName(value = "trace")
    private java.lang.Object trace;
    
    public final java.lang.String getCodigoTransacao() {
        return codigoTransacao;
    }
    
    public final boolean getSucesso() {
        return sucesso;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Each step adds one field's contribution and multiplies by 31. Null references count as 0
        // and true flags as 1; strings and lists go through helpers that receive the running
        // result and 31.
        int result = (avisos == null ? 0 : avisos.hashCode()) * 31;
        result = (result + (campos == null ? 0 : campos.hashCode())) * 31;
        result = ViewStateUtils.hashString(codigo, result, 31);
        result = ViewStateUtils.hashString(codigoTransacao, result, 31);
        result = (result + (contemAvisos ? 1 : 0)) * 31;
        result = (result + (contemErros ? 1 : 0)) * 31;
        result = ViewStateUtils.hashString(data, result, 31);
        result = CollectionHashUtils.hashList(erros, result, 31);
        result = ViewStateUtils.hashString(id, result, 31);
        // numeroPedido goes through the helper, and pedidoId is added to that result before a
        // single multiply by 31, so the two fields share one step. For example, if the helper
        // returned 100 and pedidoId were 7, result would become 107 * 31 = 3317.
        result = (ViewStateUtils.hashString(numeroPedido, result, 31) + pedidoId) * 31;
        result = (result + (redirecionarUrl == null ? 0 : redirecionarUrl.hashCode())) * 31;
        result = (result + (retornarCarrinho ? 1 : 0)) * 31;
        result = (result + (sucesso ? 1 : 0)) * 31;
        result = CollectionHashUtils.hashList(todasMensagens, result, 31);
        // trace's hash is added last without a multiply, and a null trace adds 0.
        return result + (trace == null ? 0 : trace.hashCode());
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderFinishedResponse)) {
            return false;
        }
        OrderFinishedResponse response = (OrderFinishedResponse) other;
        // Intrinsics.areEqual accepts two nulls as equal and otherwise calls equals, so each field
        // must match in both value and nullness.
        if (!Intrinsics.areEqual(avisos, response.avisos)) {
            return false;
        }
        if (!Intrinsics.areEqual(campos, response.campos)) {
            return false;
        }
        if (!Intrinsics.areEqual(codigo, response.codigo)) {
            return false;
        }
        if (!Intrinsics.areEqual(codigoTransacao, response.codigoTransacao)) {
            return false;
        }
        if (contemAvisos != response.contemAvisos) {
            return false;
        }
        if (contemErros != response.contemErros) {
            return false;
        }
        if (!Intrinsics.areEqual(data, response.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(erros, response.erros)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, response.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(numeroPedido, response.numeroPedido)) {
            return false;
        }
        if (pedidoId != response.pedidoId) {
            return false;
        }
        if (!Intrinsics.areEqual(redirecionarUrl, response.redirecionarUrl)) {
            return false;
        }
        if (retornarCarrinho != response.retornarCarrinho) {
            return false;
        }
        if (sucesso != response.sucesso) {
            return false;
        }
        if (!Intrinsics.areEqual(todasMensagens, response.todasMensagens)) {
            return false;
        }
        if (!Intrinsics.areEqual(trace, response.trace)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // Uses plain concatenation, which prints null references as "null", instead of the builder
        // helpers used by the other response classes.
        return "OrderFinishedResponse(avisos=" + avisos + ", campos=" + campos + ", codigo=" + codigo
                + ", codigoTransacao=" + codigoTransacao + ", contemAvisos=" + contemAvisos + ", contemErros="
                + contemErros + ", data=" + data + ", erros=" + erros + ", id=" + id + ", numeroPedido=" + numeroPedido
                + ", pedidoId=" + pedidoId + ", redirecionarUrl=" + redirecionarUrl + ", retornarCarrinho="
                + retornarCarrinho + ", sucesso=" + sucesso + ", todasMensagens=" + todasMensagens + ", trace=" + trace
                + ")";
    }
}
