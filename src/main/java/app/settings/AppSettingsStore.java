/*
 * Holds eighteen string fields that describe a store, each under a key equal to its field name,
 * and gives them value semantics. hashCode, toString and equals each visit the fields in the same
 * alphabetical declaration order, from bairro to whatsapp. With no getters, these three methods
 * are the only readers in this class, so a new field has to be added to all three at the matching
 * position.
 */
package app.settings;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsStore {

    /**
     * No code in this class assigns any field, so their values can only come from outside it.
     */
    @SerializedName("bairro")
    private String bairro;

    @SerializedName("blogUrl")
    private String blogUrl;

    @SerializedName("cidade")
    private String cidade;

    @SerializedName("codigoPostal")
    private String codigoPostal;

    @SerializedName("complemento")
    private String complemento;

    @SerializedName("documento")
    private String documento;

    @SerializedName("email")
    private String email;

    @SerializedName("horarioAtendimento")
    private String horarioAtendimento;

    @SerializedName("inscricaoEstadual")
    private String inscricaoEstadual;

    @SerializedName("logradouro")
    private String logradouro;

    @SerializedName("nome")
    private String nome;

    @SerializedName("nomeFantasia")
    private String nomeFantasia;

    /**
     * numero, like codigoPostal and telefone, is a String, so equality is textual: values written
     * differently, such as "01" and "1", are not equal.
     */
    @SerializedName("numero")
    private String numero;

    @SerializedName("razaoSocial")
    private String razaoSocial;

    @SerializedName("telefone")
    private String telefone;

    @SerializedName("televendas")
    private String televendas;

    @SerializedName("uf")
    private String uf;

    @SerializedName("whatsapp")
    private String whatsapp;

    @Override
    public final int hashCode() {
        // bairro seeds the hash and is multiplied by 31. Each of the sixteen fields from blogUrl
        // through uf then goes through ViewStateUtils.hashCombine with the running value and 31,
        // and whatsapp is added at the end with no further multiply.
        int result = this.bairro.hashCode() * 31;
        int result2 = ViewStateUtils.hashCombine(this.blogUrl, result, 31);
        int result3 = ViewStateUtils.hashCombine(this.cidade, result2, 31);
        int result4 = ViewStateUtils.hashCombine(this.codigoPostal, result3, 31);
        int result5 = ViewStateUtils.hashCombine(this.complemento, result4, 31);
        int result6 = ViewStateUtils.hashCombine(this.documento, result5, 31);
        int result7 = ViewStateUtils.hashCombine(this.email, result6, 31);
        int result8 = ViewStateUtils.hashCombine(this.horarioAtendimento, result7, 31);
        int result9 = ViewStateUtils.hashCombine(this.inscricaoEstadual, result8, 31);
        int result10 = ViewStateUtils.hashCombine(this.logradouro, result9, 31);
        int result11 = ViewStateUtils.hashCombine(this.nome, result10, 31);
        int result12 = ViewStateUtils.hashCombine(this.nomeFantasia, result11, 31);
        int result13 = ViewStateUtils.hashCombine(this.numero, result12, 31);
        int result14 = ViewStateUtils.hashCombine(this.razaoSocial, result13, 31);
        int result15 = ViewStateUtils.hashCombine(this.telefone, result14, 31);
        int result16 = ViewStateUtils.hashCombine(this.televendas, result15, 31);
        int result17 = ViewStateUtils.hashCombine(this.uf, result16, 31);
        // bairro and whatsapp are dereferenced directly in this method, so hashing expects at
        // least those two to be set.
        return this.whatsapp.hashCode() + result17;
    }

    @Override
    public final String toString() {
        // Writes name=value pairs separated by ", " in declaration order. Only the last value goes
        // through UiHelpers.appendStringEnd, together with the closing parenthesis.
        StringBuilder sb = new StringBuilder("AppSettingsStore(bairro=");
        sb.append(this.bairro);
        sb.append(", blogUrl=");
        sb.append(this.blogUrl);
        sb.append(", cidade=");
        sb.append(this.cidade);
        sb.append(", codigoPostal=");
        sb.append(this.codigoPostal);
        sb.append(", complemento=");
        sb.append(this.complemento);
        sb.append(", documento=");
        sb.append(this.documento);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", horarioAtendimento=");
        sb.append(this.horarioAtendimento);
        sb.append(", inscricaoEstadual=");
        sb.append(this.inscricaoEstadual);
        sb.append(", logradouro=");
        sb.append(this.logradouro);
        sb.append(", nome=");
        sb.append(this.nome);
        sb.append(", nomeFantasia=");
        sb.append(this.nomeFantasia);
        sb.append(", numero=");
        sb.append(this.numero);
        sb.append(", razaoSocial=");
        sb.append(this.razaoSocial);
        sb.append(", telefone=");
        sb.append(this.telefone);
        sb.append(", televendas=");
        sb.append(this.televendas);
        sb.append(", uf=");
        sb.append(this.uf);
        sb.append(", whatsapp=");
        return UiHelpers.appendStringEnd(sb, this.whatsapp, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof check lets only AppSettingsStore instances compare
        // equal.
        if (!(other instanceof AppSettingsStore)) {
            return false;
        }
        AppSettingsStore that = (AppSettingsStore) other;
        // Compares field by field in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal, and returns false at the first mismatch, so later fields are not read
        // once an earlier one differs.
        if (!Intrinsics.areEqual(this.bairro, that.bairro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blogUrl, that.blogUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cidade, that.cidade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codigoPostal, that.codigoPostal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complemento, that.complemento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documento, that.documento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horarioAtendimento, that.horarioAtendimento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inscricaoEstadual, that.inscricaoEstadual)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logradouro, that.logradouro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, that.nome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nomeFantasia, that.nomeFantasia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numero, that.numero)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.razaoSocial, that.razaoSocial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telefone, that.telefone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.televendas, that.televendas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uf, that.uf)) {
            return false;
        }
        return Intrinsics.areEqual(this.whatsapp, that.whatsapp);
    }
}
