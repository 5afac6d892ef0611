/*
 * Holds one user account as read from JSON by Gson, each field bound to the key named in its
 * SerializedName annotation, with the address nested as a UserAddress. Getters expose only part of
 * the fields; the rest are seen only through toString, equals and hashCode. Equality is by value
 * over all twenty-three fields, and hashCode folds the same fields in the same order. As a result,
 * two users parsed from the same JSON compare equal and hash alike.
 */
package app.user;

import app.cart.StringUtils;
import app.cart.ViewStateUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class User {

    @SerializedName("endereco")
    private UserAddress endereco;
    @SerializedName("acessoDesenvolvimento")
    private Boolean acessoDesenvolvimento;
    @SerializedName("assinanteNewsletter")
    private boolean assinanteNewsletter;
    @SerializedName("ativo")
    private boolean ativo;
    @SerializedName("clubeAtivo")
    private boolean clubeAtivo;
    @SerializedName("clubeCodigo")
    private Object clubeCodigo;
    @SerializedName("clubeSaldoMoneyBack")
    private double clubeSaldoMoneyBack;
    @SerializedName("codigo")
    private String codigo;
    @SerializedName("criadoEm")
    private String criadoEm;
    @SerializedName("dataNascimento")
    private String dataNascimento;
    @SerializedName("dataNascimentoFormatado")
    private String dataNascimentoFormatado;
    @SerializedName("documento")
    private String documento;
    @SerializedName("email")
    private String email;
    @SerializedName("genero")
    private String genero;
    @SerializedName("id")
    private String id;
    @SerializedName("inscricaoEstadual")
    private Object inscricaoEstadual;
    @SerializedName("nomeCompleto")
    private String nomeCompleto;
    @SerializedName("nomeFantasia")
    private Object nomeFantasia;
    @SerializedName("razaoSocial")
    private Object razaoSocial;
    @SerializedName("rg")
    private String rg;
    @SerializedName("tipo")
    private String tipo;
    @SerializedName("token")
    private String token;
    @SerializedName("expiracaoToken")
    private String expiracaoToken;

    /**
     * Returns null, not false, when the JSON omitted the key.
     */
    public Boolean getAcessoDesenvolvimento() {
        return acessoDesenvolvimento;
    }

    public boolean getClubeAtivo() {
        return clubeAtivo;
    }

    public double getClubeSaldoMoneyBack() {
        return clubeSaldoMoneyBack;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getDataNascimentoFormatado() {
        return dataNascimentoFormatado;
    }

    public String getDocumento() {
        return documento;
    }

    public String getEmail() {
        return email;
    }

    public UserAddress getEndereco() {
        return endereco;
    }

    public String getExpiracaoToken() {
        return expiracaoToken;
    }

    public String getGenero() {
        return genero;
    }

    public String getId() {
        return id;
    }

    public String getNomeCompleto() {
        return nomeCompleto;
    }

    public String getRg() {
        return rg;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Appends each label and value in the same field order used by equals and hashCode. The
        // builder, the last value and the closing parenthesis are handed together to
        // StringUtils.appendAndClose. The output includes the stored token and documento values as
        // they are.
        return StringUtils.appendAndClose(new StringBuilder("User(acessoDesenvolvimento=").append(acessoDesenvolvimento)
                .append(", assinanteNewsletter=").append(assinanteNewsletter).append(", ativo=").append(ativo)
                .append(", clubeAtivo=").append(clubeAtivo).append(", clubeCodigo=").append(clubeCodigo)
                .append(", clubeSaldoMoneyBack=").append(clubeSaldoMoneyBack).append(", codigo=").append(codigo)
                .append(", criadoEm=").append(criadoEm).append(", dataNascimento=").append(dataNascimento)
                .append(", dataNascimentoFormatado=").append(dataNascimentoFormatado).append(", documento=")
                .append(documento).append(", email=").append(email).append(", endereco=").append(endereco)
                .append(", genero=").append(genero).append(", id=").append(id).append(", inscricaoEstadual=")
                .append(inscricaoEstadual).append(", nomeCompleto=").append(nomeCompleto).append(", nomeFantasia=")
                .append(nomeFantasia).append(", razaoSocial=").append(razaoSocial).append(", rg=").append(rg)
                .append(", tipo=").append(tipo).append(", token=").append(token).append(", expiracaoToken="),
                expiracaoToken, ')');
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode, which gives 1231 for true and 1237 for false, or 0 for
        // null. The primitive booleans below add 1 or 0 instead.
        int result = (acessoDesenvolvimento != null ? acessoDesenvolvimento.hashCode() : 0);
        result = result * 31 + (assinanteNewsletter ? 1 : 0);
        result = result * 31 + (ativo ? 1 : 0);
        result = result * 31 + (clubeAtivo ? 1 : 0);
        result = result * 31 + (clubeCodigo != null ? clubeCodigo.hashCode() : 0);
        // Folds the 64-bit pattern into an int the way Double.hashCode does, XORing the high 32
        // bits into the low 32. Because it hashes bits, 0.0 and -0.0 hash differently; this
        // matches Double.compare in equals, which also tells them apart.
        result = result * 31 + ((int) (Double.doubleToLongBits(clubeSaldoMoneyBack) ^ (Double.doubleToLongBits(clubeSaldoMoneyBack) >>> 32)));
        // the helper adds the string's hash and multiplies by the given factor
        result = ViewStateUtils.combineHash(codigo, result * 31, 31);
        // Some steps multiply by 31 inline before calling combineHash, and others rely on the
        // helper's factor. A reordered or added field must keep this chain and equals covering the
        // same set of fields.
        result = ViewStateUtils.combineHash(criadoEm, result, 31);
        result = ViewStateUtils.combineHash(dataNascimento, result, 31);
        result = ViewStateUtils.combineHash(dataNascimentoFormatado, result, 31);
        result = ViewStateUtils.combineHash(documento, result, 31);
        result = ViewStateUtils.combineHash(email, result, 31);
        // The address contributes its own UserAddress.hashCode, which pairs with the
        // UserAddress.equals reached at the matching equals check.
        result = result + (endereco != null ? endereco.hashCode() : 0);
        result = ViewStateUtils.combineHash(genero, result * 31, 31);
        result = result + (id != null ? id.hashCode() : 0);
        result = result * 31 + (inscricaoEstadual != null ? inscricaoEstadual.hashCode() : 0);
        result = ViewStateUtils.combineHash(nomeCompleto, result * 31, 31);
        result = result + (nomeFantasia != null ? nomeFantasia.hashCode() : 0);
        result = result * 31 + (razaoSocial != null ? razaoSocial.hashCode() : 0);
        result = result * 31 + (rg != null ? rg.hashCode() : 0);
        result = ViewStateUtils.combineHash(tipo, result * 31, 31);
        result = result + (token != null ? token.hashCode() : 0);
        result = result * 31 + (expiracaoToken != null ? expiracaoToken.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false before any cast.
        if (!(other instanceof User)) return false;

        User rhs = (User) other;
        // Intrinsics.areEqual is null-safe: two nulls match, while a null against a value does
        // not.
        if (!Intrinsics.areEqual(acessoDesenvolvimento, rhs.acessoDesenvolvimento)) return false;
        if (assinanteNewsletter != rhs.assinanteNewsletter) return false;
        if (ativo != rhs.ativo) return false;
        if (clubeAtivo != rhs.clubeAtivo) return false;
        if (!Intrinsics.areEqual(clubeCodigo, rhs.clubeCodigo)) return false;
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals in line with the bit-based hash.
        if (Double.compare(clubeSaldoMoneyBack, rhs.clubeSaldoMoneyBack) != 0) return false;
        if (!Intrinsics.areEqual(codigo, rhs.codigo)) return false;
        if (!Intrinsics.areEqual(criadoEm, rhs.criadoEm)) return false;
        if (!Intrinsics.areEqual(dataNascimento, rhs.dataNascimento)) return false;
        if (!Intrinsics.areEqual(dataNascimentoFormatado, rhs.dataNascimentoFormatado)) return false;
        if (!Intrinsics.areEqual(documento, rhs.documento)) return false;
        if (!Intrinsics.areEqual(email, rhs.email)) return false;
        if (!Intrinsics.areEqual(endereco, rhs.endereco)) return false;
        if (!Intrinsics.areEqual(genero, rhs.genero)) return false;
        if (!Intrinsics.areEqual(id, rhs.id)) return false;
        // This field, nomeFantasia and razaoSocial are Object-typed. A JSON string "123" and a
        // JSON number 123 therefore land as a String and a Double and compare unequal.
        if (!Intrinsics.areEqual(inscricaoEstadual, rhs.inscricaoEstadual)) return false;
        if (!Intrinsics.areEqual(nomeCompleto, rhs.nomeCompleto)) return false;
        if (!Intrinsics.areEqual(nomeFantasia, rhs.nomeFantasia)) return false;
        if (!Intrinsics.areEqual(razaoSocial, rhs.razaoSocial)) return false;
        if (!Intrinsics.areEqual(rg, rhs.rg)) return false;
        if (!Intrinsics.areEqual(tipo, rhs.tipo)) return false;
        if (!Intrinsics.areEqual(token, rhs.token)) return false;
        if (!Intrinsics.areEqual(expiracaoToken, rhs.expiracaoToken)) return false;
        return true;
    }
}
