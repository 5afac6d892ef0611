/*
 * Holds one postal address as read from JSON by Gson, each field bound to the key in its
 * SerializedName annotation, and is nested inside User. It is Serializable, and every field type
 * here (String, boolean, Long, Boolean) supports standard Java serialization. Getters cover part
 * of the fields; ibge, incompleto, inconsistente and enderecoCompleto appear only in toString,
 * equals and hashCode. The equals method compares all twenty fields, and hashCode folds the same
 * twenty in the same order.
 */
package app.user;

import app.cart.ViewStateUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UserAddress implements Serializable {

    @SerializedName("bairro")
    private String bairro;
    @SerializedName("caixaPostal")
    private String caixaPostal;
    @SerializedName("cidade")
    private String cidade;
    @SerializedName("codigoPostal")
    private String codigoPostal;
    @SerializedName("codigoPostalFormatado")
    private String codigoPostalFormatado;
    @SerializedName("complemento")
    private String complemento;
    @SerializedName("descricao")
    private String descricao;
    @SerializedName("ibge")
    private String ibge;
    /**
     * This flag and inconsistente are primitives, so a missing JSON key reads as false, the same
     * as an explicit false.
     */
    @SerializedName("incompleto")
    private boolean incompleto;
    @SerializedName("inconsistente")
    private boolean inconsistente;
    @SerializedName("logradouro")
    private String logradouro;
    @SerializedName("nomeCompleto")
    private String nomeCompleto;
    @SerializedName("numero")
    private String numero;
    @SerializedName("referencia")
    private String referencia;
    @SerializedName("telefone1")
    private String telefone1;
    @SerializedName("telefone2")
    private String telefone2;
    @SerializedName("uf")
    private String uf;
    @SerializedName("enderecoCompleto")
    private String enderecoCompleto;
    /**
     * A boxed Long, so it is null when the key is absent. The equals method compares it by value,
     * so two parses of id 5 match even as separate Long objects.
     */
    @SerializedName("id")
    private Long id;
    /**
     * A boxed Boolean with three states: true, false, and null when the key is absent.
     */
    @SerializedName("padrao")
    private Boolean padrao;

    public String getBairro() {
        return bairro;
    }

    public String getCaixaPostal() {
        return caixaPostal;
    }

    public String getCidade() {
        return cidade;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public String getCodigoPostalFormatado() {
        return codigoPostalFormatado;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getComplemento() {
        return complemento;
    }

    public Long getId() {
        return id;
    }

    public String getLogradouro() {
        return logradouro;
    }

    /**
     * The start of the address line: the street.
     */
    public String getInicio() {
        // Returns the same field as getLogradouro, so the two getters always agree.
        return logradouro;
    }

    public String getNomeCompleto() {
        return nomeCompleto;
    }

    public String getNumero() {
        return numero;
    }

    public Boolean getPadrao() {
        return padrao;
    }

    public String getReferencia() {
        return referencia;
    }

    public String getTelefone1() {
        return telefone1;
    }

    public String getTelefone2() {
        return telefone2;
    }

    public String getUf() {
        return uf;
    }

    @Override
    public String toString() {
        // String concatenation renders a null field as the text null. The order puts cidade and
        // the postal codes before caixaPostal, matching equals and hashCode rather than the
        // declarations.
        return "UserAddress(bairro=" + bairro + ", cidade=" + cidade + ", codigoPostal=" + codigoPostal
               + ", codigoPostalFormatado=" + codigoPostalFormatado + ", caixaPostal=" + caixaPostal
               + ", complemento=" + complemento + ", descricao=" + descricao + ", ibge=" + ibge
               + ", incompleto=" + incompleto + ", inconsistente=" + inconsistente + ", logradouro=" + logradouro
               + ", nomeCompleto=" + nomeCompleto + ", numero=" + numero + ", referencia=" + referencia
               + ", telefone1=" + telefone1 + ", telefone2=" + telefone2 + ", uf=" + uf
               + ", enderecoCompleto=" + enderecoCompleto + ", id=" + id + ", padrao=" + padrao + ")";
    }

    @Override
    public int hashCode() {
        // Unlike User, this class adds its boolean flags as 1 or 0 in the middle of the chain, not
        // at the start.
        int result = bairro != null ? bairro.hashCode() : 0;
        // the helper adds the string's hash and multiplies by the given factor
        result = ViewStateUtils.combineHash(cidade, result * 31, 31);
        result = ViewStateUtils.combineHash(codigoPostal, result, 31);
        result = ViewStateUtils.combineHash(codigoPostalFormatado, result, 31);
        result = ViewStateUtils.combineHash(caixaPostal, result, 31);
        result = ViewStateUtils.combineHash(complemento, result, 31);
        result = ViewStateUtils.combineHash(descricao, result, 31);
        result = ViewStateUtils.combineHash(ibge, result, 31);
        // The flag is added straight onto the combineHash result, and the next step multiplies by
        // 31 first. This way incompleto and inconsistente weigh differently in the hash.
        result = result + (incompleto ? 1 : 0);
        result = result * 31 + (inconsistente ? 1 : 0);
        result = ViewStateUtils.combineHash(logradouro, result * 31, 31);
        result = ViewStateUtils.combineHash(nomeCompleto, result, 31);
        result = ViewStateUtils.combineHash(numero, result, 31);
        result = ViewStateUtils.combineHash(referencia, result, 31);
        result = result + (telefone1 != null ? telefone1.hashCode() : 0);
        result = result * 31 + (telefone2 != null ? telefone2.hashCode() : 0);
        result = ViewStateUtils.combineHash(uf, result * 31, 31);
        result = result + (enderecoCompleto != null ? enderecoCompleto.hashCode() : 0);
        // Long.hashCode XORs the high and low 32 bits, so id 5 adds 5. The next step adds 1231 for
        // true, 1237 for false and 0 for null.
        result = result * 31 + (id != null ? id.hashCode() : 0);
        result = result * 31 + (padrao != null ? padrao.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so no subclass can make this instanceof check asymmetric.
        if (!(other instanceof UserAddress)) return false;
        UserAddress rhs = (UserAddress) other;
        // Each string check is null-safe and exact, so a difference only in case or spacing, say
        // in cidade, makes two addresses unequal.
        if (!Intrinsics.areEqual(bairro, rhs.bairro)) return false;
        if (!Intrinsics.areEqual(cidade, rhs.cidade)) return false;
        if (!Intrinsics.areEqual(codigoPostal, rhs.codigoPostal)) return false;
        if (!Intrinsics.areEqual(codigoPostalFormatado, rhs.codigoPostalFormatado)) return false;
        if (!Intrinsics.areEqual(caixaPostal, rhs.caixaPostal)) return false;
        if (!Intrinsics.areEqual(complemento, rhs.complemento)) return false;
        if (!Intrinsics.areEqual(descricao, rhs.descricao)) return false;
        if (!Intrinsics.areEqual(ibge, rhs.ibge)) return false;
        if (incompleto != rhs.incompleto) return false;
        if (inconsistente != rhs.inconsistente) return false;
        if (!Intrinsics.areEqual(logradouro, rhs.logradouro)) return false;
        if (!Intrinsics.areEqual(nomeCompleto, rhs.nomeCompleto)) return false;
        if (!Intrinsics.areEqual(numero, rhs.numero)) return false;
        if (!Intrinsics.areEqual(referencia, rhs.referencia)) return false;
        if (!Intrinsics.areEqual(telefone1, rhs.telefone1)) return false;
        if (!Intrinsics.areEqual(telefone2, rhs.telefone2)) return false;
        if (!Intrinsics.areEqual(uf, rhs.uf)) return false;
        if (!Intrinsics.areEqual(enderecoCompleto, rhs.enderecoCompleto)) return false;
        if (!Intrinsics.areEqual(id, rhs.id)) return false;
        if (!Intrinsics.areEqual(padrao, rhs.padrao)) return false;
        return true;
    }
}
