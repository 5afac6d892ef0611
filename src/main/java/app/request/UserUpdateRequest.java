/*
 * Holds seventeen profile and address strings, each field tagged with @b_2 under its own name. The
 * constructor takes fourteen of them and starts telefone2, ibge and rg as empty strings. telefone2
 * and rg can later be replaced through their setters, while ibge has no setter and stays empty.
 * equals, hashCode and toString cover every field in declaration order, and hashCode guards
 * against null only for the two settable fields.
 */
package app.request;

import app.cart.UiHelpers;
import app.cart.ViewStateUtils;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateRequest {
    @b_2("codigoPostal")
    private final String codigoPostal;
    @b_2("dataNascimento")
    private final String dataNascimento;
    @b_2("documento")
    private final String documento;
    @b_2("email")
    private final String email;
    @b_2("genero")
    private final String genero;
    @b_2("nomeCompleto")
    private final String nomeCompleto;
    @b_2("telefone1")
    private final String telefone1;
    /**
     * Mutable, unlike most fields: setTelefone2 may store any value, including null, and hashCode
     * tolerates that.
     */
    @b_2("telefone2")
    private String telefone2;
    @b_2("bairro")
    private final String bairro;
    @b_2("cidade")
    private final String cidade;
    /**
     * Final, and set to an empty string by the constructor; nothing else assigns it.
     */
    @b_2("ibge")
    private final String ibge;
    @b_2("logradouro")
    private final String logradouro;
    @b_2("complemento")
    private final String complemento;
    @b_2("referencia")
    private final String referencia;
    @b_2("uf")
    private final String uf;
    /**
     * Mutable through setRg, and starts empty; hashCode guards it against null.
     */
    @b_2("rg")
    private String rg;
    @b_2("numero")
    private final String numero;

    /**
     * Takes no telefone2, ibge or rg, which start empty. No argument is checked for null here.
     */
    public UserUpdateRequest(String codigoPostal, String dataNascimento, String documento, String email, String genero, String nomeCompleto, String telefone1, String bairro, String cidade, String logradouro, String complemento, String referencia, String uf, String numero) {
        this.codigoPostal = codigoPostal;
        this.dataNascimento = dataNascimento;
        this.documento = documento;
        this.email = email;
        this.genero = genero;
        this.nomeCompleto = nomeCompleto;
        this.telefone1 = telefone1;
        this.telefone2 = "";
        this.bairro = bairro;
        this.cidade = cidade;
        this.ibge = "";
        this.logradouro = logradouro;
        this.complemento = complemento;
        this.referencia = referencia;
        this.uf = uf;
        this.rg = "";
        this.numero = numero;
    }

    @Override
    public final int hashCode() {
        // codigoPostal is hashed directly, as is numero below, so hashCode throws
        // NullPointerException if either was constructed as null.
        int hashCode = this.codigoPostal.hashCode();
        String telefone2 = this.telefone2;
        // Folds the fields through hashCombine with multiplier 31 in declaration order. telefone2
        // is added inline with a null check because its setter may have stored null.
        int hashCombine = ViewStateUtils.hashCombine(this.complemento, ViewStateUtils.hashCombine(this.logradouro, ViewStateUtils.hashCombine(this.ibge, ViewStateUtils.hashCombine(this.cidade, ViewStateUtils.hashCombine(this.bairro, (ViewStateUtils.hashCombine(this.telefone1, ViewStateUtils.hashCombine(this.nomeCompleto, ViewStateUtils.hashCombine(this.genero, ViewStateUtils.hashCombine(this.email, ViewStateUtils.hashCombine(this.documento, ViewStateUtils.hashCombine(this.dataNascimento, hashCode * 31, 31), 31), 31), 31), 31), 31) + (telefone2 == null ? 0 : telefone2.hashCode())) * 31, 31), 31), 31), 31), 31);
        String rg = this.rg;
        // rg gets the same null guard before the sum is multiplied by 31, and numero's hash is
        // then added without a further multiplication.
        return this.numero.hashCode() + ((ViewStateUtils.hashCombine(this.uf, ViewStateUtils.hashCombine(this.referencia, hashCombine, 31), 31) + (rg == null ? 0 : rg.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including the three that start as empty strings.
        StringBuilder stringBuilder = new StringBuilder("UserUpdateRequest(codigoPostal=");
        stringBuilder.append(this.codigoPostal);
        stringBuilder.append(", dataNascimento=");
        stringBuilder.append(this.dataNascimento);
        stringBuilder.append(", documento=");
        stringBuilder.append(this.documento);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", genero=");
        stringBuilder.append(this.genero);
        stringBuilder.append(", nomeCompleto=");
        stringBuilder.append(this.nomeCompleto);
        stringBuilder.append(", telefone1=");
        stringBuilder.append(this.telefone1);
        stringBuilder.append(", telefone2=");
        stringBuilder.append(this.telefone2);
        stringBuilder.append(", bairro=");
        stringBuilder.append(this.bairro);
        stringBuilder.append(", cidade=");
        stringBuilder.append(this.cidade);
        stringBuilder.append(", ibge=");
        stringBuilder.append(this.ibge);
        stringBuilder.append(", logradouro=");
        stringBuilder.append(this.logradouro);
        stringBuilder.append(", complemento=");
        stringBuilder.append(this.complemento);
        stringBuilder.append(", referencia=");
        stringBuilder.append(this.referencia);
        stringBuilder.append(", uf=");
        stringBuilder.append(this.uf);
        stringBuilder.append(", rg=");
        stringBuilder.append(this.rg);
        stringBuilder.append(", numero=");
        return UiHelpers.appendAndBuild(stringBuilder, this.numero, ')');
    }

    /**
     * Changing rg after the object is stored in a hash-based collection changes both its hashCode
     * and its equality with other instances.
     */
    public final void setRg(String rg) {
        this.rg = rg;
    }

    /**
     * Same effect on hashing and equality as setRg, applied to telefone2.
     */
    public final void setTelefone2(String telefone2) {
        this.telefone2 = telefone2;
    }

    /**
     * Compares all seventeen fields in declaration order with null-safe Intrinsics.areEqual and
     * returns false at the first difference. It uses the same fields as hashCode, so equal objects
     * hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdateRequest)) {
            return false;
        }
        UserUpdateRequest userUpdateRequest = (UserUpdateRequest) obj;
        if (!Intrinsics.areEqual(this.codigoPostal, userUpdateRequest.codigoPostal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataNascimento, userUpdateRequest.dataNascimento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documento, userUpdateRequest.documento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userUpdateRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genero, userUpdateRequest.genero)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nomeCompleto, userUpdateRequest.nomeCompleto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telefone1, userUpdateRequest.telefone1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telefone2, userUpdateRequest.telefone2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bairro, userUpdateRequest.bairro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cidade, userUpdateRequest.cidade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ibge, userUpdateRequest.ibge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logradouro, userUpdateRequest.logradouro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complemento, userUpdateRequest.complemento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referencia, userUpdateRequest.referencia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uf, userUpdateRequest.uf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rg, userUpdateRequest.rg)) {
            return false;
        }
        if (Intrinsics.areEqual(this.numero, userUpdateRequest.numero)) {
            return true;
        }
        return false;
    }
}
