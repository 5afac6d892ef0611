/*
 * Holds a general API result with success, error and warning flags, message lists and loosely
 * typed payloads, and compares instances by value. The main constructor takes an error flag, a
 * message list and a bit mask. Each bit it tests replaces a field's null with an empty string or
 * an empty list, and the no-argument constructor passes a mask with all of those bits set. Only
 * five fields have getters. equals, hashCode and toString cover all fifteen fields in the same
 * order, so adding or removing a field means changing all three.
 */
package app.response;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;

import util.CollectionHashUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiDefaultResponse {
    
    /**
     * campos, cliente and trace are declared as Object, but the constructor only ever stores an
     * empty String or null in them.
     */
    @com.google.gson.annotations.SerializedName(value = "campos")
    private final java.lang.Object campos;
    @com.google.gson.annotations.SerializedName(value = "cliente")
    private final java.lang.Object cliente;
    @com.google.gson.annotations.SerializedName(value = "codigo")
    private final java.lang.String codigo;
    @com.google.gson.annotations.SerializedName(value = "contemAvisos")
    private final boolean contemAvisos;
    @com.google.gson.annotations.SerializedName(value = "contemErros")
    private final boolean contemErros;
    @com.google.gson.annotations.SerializedName(value = "data")
    private final java.lang.String data;
    @com.google.gson.annotations.SerializedName(value = "emailEnviado")
    private final java.lang.String emailEnviado;
    @com.google.gson.annotations.SerializedName(value = "id")
    private final java.lang.String id;
    @com.google.gson.annotations.SerializedName(value = "recuperarSenha")
    private final boolean recuperarSenha;
    @com.google.gson.annotations.SerializedName(value = "sucesso")
    private final boolean sucesso;
    @com.google.gson.annotations.SerializedName(value = "todasMensagens")
    private final java.util.List<java.lang.String> todasMensagens;
    @com.google.gson.annotations.SerializedName(value = "trace")
    private final java.lang.Object trace;
    /**
     * cadastroIncompleto, contemAvisos, recuperarSenha and sucesso have no constructor parameter
     * and no mask bit, so construction always leaves them false.
     */
    @com.google.gson.annotations.SerializedName(value = "cadastroIncompleto")
    private final boolean cadastroIncompleto;
    @com.google.gson.annotations.SerializedName(value = "erros")
    private final java.util.List<java.lang.String> erros;
    @com.google.gson.annotations.SerializedName(value = "avisos")
    private final java.util.List<java.lang.String> avisos;
    
    // Each set bit in defaults gives the matching field its default value; unset bits leave it null.
    public ApiDefaultResponse(boolean contemErros, ArrayList<String> todasMensagens, int defaults) {
        // Bit 1 decides avisos. For example, defaults = 0x1001 sets bits 1 and 0x1000: avisos
        // becomes an empty list, todasMensagens becomes a fresh empty list, contemErros keeps the
        // argument, and every other reference field stays null.
        ArrayList<String> avisos = (defaults & 1) != 0 ? new ArrayList<>() : null;
        String codigo = (defaults & 0x10) != 0 ? "" : null;
        // Bit 0x40 overrides the caller's contemErros with false; when the bit is clear the
        // argument is kept.
        if ((defaults & 0x40) != 0) {
            contemErros = false;
        }
        String data = (defaults & 0x80) != 0 ? "" : null;
        ArrayList<String> erros = (defaults & 0x100) != 0 ? new ArrayList<>() : null;
        String id = (defaults & 0x200) != 0 ? "" : null;
        // When bit 0x1000 is set, the passed list is thrown away, so the caller's todasMensagens
        // survives only when this bit is clear. A null argument with the bit clear stays null.
        if ((defaults & 0x1000) != 0) {
            todasMensagens = new ArrayList<>();
        }
        String campos = (defaults & 4) != 0 ? "" : null;
        String cliente = (defaults & 8) != 0 ? "" : null;
        String trace = (defaults & 0x2000) != 0 ? "" : null;
        String emailEnviado = (defaults & 0x4000) != 0 ? "" : null;
        this.avisos = avisos;
        this.cadastroIncompleto = false;
        this.campos = campos;
        this.cliente = cliente;
        this.codigo = codigo;
        this.contemAvisos = false;
        this.contemErros = contemErros;
        this.data = data;
        this.erros = erros;
        this.id = id;
        this.recuperarSenha = false;
        this.sucesso = false;
        this.todasMensagens = todasMensagens;
        this.trace = trace;
        this.emailEnviado = emailEnviado;
    }
    
    public ApiDefaultResponse() {
        // 32767 is 0x7FFF, which covers every bit the main constructor tests (1, 4, 8, 0x10, 0x40,
        // 0x80, 0x100, 0x200, 0x1000, 0x2000, 0x4000). So contemErros becomes false, every String
        // and Object field becomes "", and avisos, erros and todasMensagens become empty lists.
        this(false, null, 32767);
    }
    
    public final boolean getContemAvisos() {
        return contemAvisos;
    }
    
    public final boolean getContemErros() {
        return contemErros;
    }
    
    public final java.lang.String getEmailEnviado() {
        return emailEnviado;
    }
    
    public final boolean getSucesso() {
        return sucesso;
    }
    
    /**
     * Returns the stored list itself, so changing its contents changes the result of equals and
     * hashCode for this object.
     */
    public final java.util.List<java.lang.String> getTodasMensagens() {
        return todasMensagens;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // Appends each field as name=value in the same order as equals. The last value,
        // emailEnviado, and the closing ')' go to UiHelpers.appendAndClose, and its result is
        // returned.
        return UiHelpers.appendAndClose(new StringBuilder("ApiDefaultResponse(avisos=").append(avisos)
                .append(", cadastroIncompleto=").append(cadastroIncompleto).append(", campos=").append(campos)
                .append(", cliente=").append(cliente).append(", codigo=").append(codigo).append(", contemAvisos=")
                .append(contemAvisos).append(", contemErros=").append(contemErros).append(", data=").append(data)
                .append(", erros=").append(erros).append(", id=").append(id).append(", recuperarSenha=")
                .append(recuperarSenha).append(", sucesso=").append(sucesso).append(", todasMensagens=")
                .append(todasMensagens).append(", trace=").append(trace).append(", emailEnviado="), emailEnviado, ')');
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Builds a hash based on 31 in the same field order as equals, counting null references as
        // 0 and true flags as 1. For codigo, data, erros, id and todasMensagens, the helper calls
        // receive the running result and the multiplier 31. emailEnviado's hash is added last
        // without a final multiply.
        int result = (avisos == null ? 0 : avisos.hashCode()) * 31;
        result = (result + (cadastroIncompleto ? 1 : 0)) * 31;
        result = (result + (campos == null ? 0 : campos.hashCode())) * 31;
        result = (result + (cliente == null ? 0 : cliente.hashCode())) * 31;
        result = ViewStateUtils.hashString(codigo, result, 31);
        result = (result + (contemAvisos ? 1 : 0)) * 31;
        result = (result + (contemErros ? 1 : 0)) * 31;
        result = ViewStateUtils.hashString(data, result, 31);
        result = CollectionHashUtils.hashList(erros, result, 31);
        result = ViewStateUtils.hashString(id, result, 31);
        result = (result + (recuperarSenha ? 1 : 0)) * 31;
        result = (result + (sucesso ? 1 : 0)) * 31;
        result = CollectionHashUtils.hashList(todasMensagens, result, 31);
        result = (result + (trace == null ? 0 : trace.hashCode())) * 31;
        return result + (emailEnviado == null ? 0 : emailEnviado.hashCode());
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiDefaultResponse)) {
            return false;
        }
        ApiDefaultResponse response = (ApiDefaultResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null list
        // and an empty list are not equal here.
        if (!Intrinsics.areEqual(avisos, response.avisos)) {
            return false;
        }
        if (cadastroIncompleto != response.cadastroIncompleto) {
            return false;
        }
        if (!Intrinsics.areEqual(campos, response.campos)) {
            return false;
        }
        if (!Intrinsics.areEqual(cliente, response.cliente)) {
            return false;
        }
        if (!Intrinsics.areEqual(codigo, response.codigo)) {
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
        if (recuperarSenha != response.recuperarSenha) {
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
        if (!Intrinsics.areEqual(emailEnviado, response.emailEnviado)) {
            return false;
        }
        return true;
    }
}
