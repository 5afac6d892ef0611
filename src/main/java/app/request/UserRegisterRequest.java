/*
 * Collects user registration values. Five values (dataNascimento, documento, genero, nomeCompleto,
 * telefone) come from the constructor and stay fixed. The address, contact, password and
 * newsletter fields start as empty strings or false and are filled one at a time through setters.
 * ibge, reCaptchaToken, enviarEmail and recuperarSenha are final and keep their empty or false
 * default for the life of the object. equals, hashCode and toString cover all 24 fields.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegisterRequest {
    @fc.b_2("bairro")
    private String bairro;

    @fc.b_2("cidade")
    private String cidade;

    @fc.b_2("codigoPostal")
    private String codigoPostal;

    @fc.b_2("caixaPostal")
    private String caixaPostal;

    @fc.b_2("complemento")
    private String complemento;

    @fc.b_2("confirmarSenha")
    private String confirmarSenha;

    /**
     * dataNascimento and documento, along with genero, nomeCompleto and telefone below, are the
     * only fields taken from the constructor; they are final and have no getters.
     */
    @fc.b_2("dataNascimento")
    private final String dataNascimento;

    @fc.b_2("documento")
    private final String documento;

    @fc.b_2("email")
    private String email;

    /**
     * Final, set to false in the constructor and given no setter, so it is false in every
     * instance; recuperarSenha below works the same way.
     */
    @fc.b_2("enviarEmail")
    private final boolean enviarEmail;

    @fc.b_2("genero")
    private final String genero;

    /**
     * Final and set to the empty string in the constructor; nothing else writes it, and
     * reCaptchaToken works the same way.
     */
    @fc.b_2("ibge")
    private final String ibge;

    @fc.b_2("logradouro")
    private String logradouro;

    /**
     * The only mutable boolean: it starts false and changes only through setNewsletter.
     */
    @fc.b_2("newsletter")
    private boolean newsletter;

    @fc.b_2("nomeCompleto")
    private final String nomeCompleto;

    @fc.b_2("numero")
    private String numero;

    @fc.b_2("reCaptchaToken")
    private final String reCaptchaToken;

    @fc.b_2("recuperarSenha")
    private final boolean recuperarSenha;

    @fc.b_2("referencia")
    private String referencia;

    @fc.b_2("rg")
    private String rg;

    @fc.b_2("senha")
    private String senha;

    @fc.b_2("telefone")
    private final String telefone;

    @fc.b_2("telefone2")
    private String telefone2;

    @fc.b_2("uf")
    private String uf;

    /**
     * None of the five parameters is checked for null, yet hashCode calls hashCode on each, so
     * callers must pass non-null values for hashCode to work. Every other String field starts as
     * the empty string, which keeps hashCode working for fields the caller never sets.
     */
    public UserRegisterRequest(String dataNascimento, String documento, String genero, String nomeCompleto, String telefone) {
        this.bairro = "";
        this.cidade = "";
        this.codigoPostal = "";
        this.caixaPostal = "";
        this.complemento = "";
        this.confirmarSenha = "";
        this.dataNascimento = dataNascimento;
        this.documento = documento;
        this.email = "";
        this.enviarEmail = false;
        this.genero = genero;
        this.ibge = "";
        this.logradouro = "";
        this.newsletter = false;
        this.nomeCompleto = nomeCompleto;
        this.numero = "";
        this.reCaptchaToken = "";
        this.recuperarSenha = false;
        this.referencia = "";
        this.rg = "";
        this.senha = "";
        this.telefone = telefone;
        this.telefone2 = "";
        this.uf = "";
    }

    /** Getters of the address fields, which the register form reads back as properties. */
    public final String getBairro() {
        return bairro;
    }

    public final String getCaixaPostal() {
        return caixaPostal;
    }

    public final String getCidade() {
        return cidade;
    }

    public final String getCodigoPostal() {
        return codigoPostal;
    }

    public final String getComplemento() {
        return complemento;
    }

    public final String getLogradouro() {
        return logradouro;
    }

    public final String getNumero() {
        return numero;
    }

    public final String getReferencia() {
        return referencia;
    }

    public final String getUf() {
        return uf;
    }

    /**
     * The setters store the argument as given, with no null check. Callers must pass non-null
     * Strings, because hashCode dereferences every String field; equals and toString work with
     * nulls either way.
     */
    public final void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public final void setCaixaPostal(String caixaPostal) {
        this.caixaPostal = caixaPostal;
    }

    public final void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public final void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public final void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    /**
     * confirmarSenha is stored separately from senha, and nothing in this class compares the two.
     */
    public final void setConfirmarSenha(String confirmarSenha) {
        this.confirmarSenha = confirmarSenha;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    /**
     * Changing this or any other mutable field after the object is stored in a hash-based set, or
     * used as a map key, changes its hash.
     */
    public final void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }

    public final void setNumero(String numero) {
        this.numero = numero;
    }

    public final void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public final void setRg(String rg) {
        this.rg = rg;
    }

    public final void setSenha(String senha) {
        this.senha = senha;
    }

    /**
     * getEmail and getSenha are the only getters outside the address group. confirmarSenha, rg,
     * telefone2 and newsletter can be set but not read back.
     */
    public final String getEmail() {
        return email;
    }

    public final String getSenha() {
        return senha;
    }

    public final void setTelefone2(String telefone2) {
        this.telefone2 = telefone2;
    }

    public final void setUf(String uf) {
        this.uf = uf;
    }

    /**
     * Lists all 24 fields in declaration order; a null field prints as the text null.
     */
    public String toString() {
        return "UserRegisterRequest(bairro=" + this.bairro + ", cidade=" + this.cidade + ", codigoPostal=" + this.codigoPostal + ", caixaPostal=" + this.caixaPostal + ", complemento=" + this.complemento + ", confirmarSenha=" + this.confirmarSenha + ", dataNascimento=" + this.dataNascimento + ", documento=" + this.documento + ", email=" + this.email + ", enviarEmail=" + this.enviarEmail + ", genero=" + this.genero + ", ibge=" + this.ibge + ", logradouro=" + this.logradouro + ", newsletter=" + this.newsletter + ", nomeCompleto=" + this.nomeCompleto + ", numero=" + this.numero + ", reCaptchaToken=" + this.reCaptchaToken + ", recuperarSenha=" + this.recuperarSenha + ", referencia=" + this.referencia + ", rg=" + this.rg + ", senha=" + this.senha + ", telefone=" + this.telefone + ", telefone2=" + this.telefone2 + ", uf=" + this.uf + ')';
    }

    /**
     * Folds the 24 fields left to right as h*31 + next, with each of the three booleans counted as
     * 1 or 0 and int overflow wrapping. Every String field is dereferenced, so all must be
     * non-null.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((((((this.bairro.hashCode() * 31) + this.cidade.hashCode()) * 31) + this.codigoPostal.hashCode()) * 31) + this.caixaPostal.hashCode()) * 31) + this.complemento.hashCode()) * 31) + this.confirmarSenha.hashCode()) * 31) + this.dataNascimento.hashCode()) * 31) + this.documento.hashCode()) * 31) + this.email.hashCode()) * 31) + (this.enviarEmail ? 1 : 0)) * 31) + this.genero.hashCode()) * 31) + this.ibge.hashCode()) * 31) + this.logradouro.hashCode()) * 31) + (this.newsletter ? 1 : 0)) * 31) + this.nomeCompleto.hashCode()) * 31) + this.numero.hashCode()) * 31) + this.reCaptchaToken.hashCode()) * 31) + (this.recuperarSenha ? 1 : 0)) * 31) + this.referencia.hashCode()) * 31) + this.rg.hashCode()) * 31) + this.senha.hashCode()) * 31) + this.telefone.hashCode()) * 31) + this.telefone2.hashCode()) * 31) + this.uf.hashCode();
    }

    /**
     * Compares the same 24 fields, with Intrinsics.areEqual for Strings, so it accepts nulls and
     * stops at the first mismatch. Because the class is final, the instanceof test keeps equality
     * symmetric.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRegisterRequest)) {
            return false;
        }
        UserRegisterRequest userRegisterRequest = (UserRegisterRequest) obj;
        return Intrinsics.areEqual(this.bairro, userRegisterRequest.bairro) && Intrinsics.areEqual(this.cidade, userRegisterRequest.cidade) && Intrinsics.areEqual(this.codigoPostal, userRegisterRequest.codigoPostal) && Intrinsics.areEqual(this.caixaPostal, userRegisterRequest.caixaPostal) && Intrinsics.areEqual(this.complemento, userRegisterRequest.complemento) && Intrinsics.areEqual(this.confirmarSenha, userRegisterRequest.confirmarSenha) && Intrinsics.areEqual(this.dataNascimento, userRegisterRequest.dataNascimento) && Intrinsics.areEqual(this.documento, userRegisterRequest.documento) && Intrinsics.areEqual(this.email, userRegisterRequest.email) && this.enviarEmail == userRegisterRequest.enviarEmail && Intrinsics.areEqual(this.genero, userRegisterRequest.genero) && Intrinsics.areEqual(this.ibge, userRegisterRequest.ibge) && Intrinsics.areEqual(this.logradouro, userRegisterRequest.logradouro) && this.newsletter == userRegisterRequest.newsletter && Intrinsics.areEqual(this.nomeCompleto, userRegisterRequest.nomeCompleto) && Intrinsics.areEqual(this.numero, userRegisterRequest.numero) && Intrinsics.areEqual(this.reCaptchaToken, userRegisterRequest.reCaptchaToken) && this.recuperarSenha == userRegisterRequest.recuperarSenha && Intrinsics.areEqual(this.referencia, userRegisterRequest.referencia) && Intrinsics.areEqual(this.rg, userRegisterRequest.rg) && Intrinsics.areEqual(this.senha, userRegisterRequest.senha) && Intrinsics.areEqual(this.telefone, userRegisterRequest.telefone) && Intrinsics.areEqual(this.telefone2, userRegisterRequest.telefone2) && Intrinsics.areEqual(this.uf, userRegisterRequest.uf);
    }
}
