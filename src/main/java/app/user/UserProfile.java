/*
 * Holds a reduced user record as read from JSON by Gson. It has newsletter and club flags, a
 * codigo string, an int id, a name, and four Object-typed fields whose JSON shape is not fixed.
 * Only codigo has a getter; toString, equals and hashCode each cover the same nine fields in the
 * same order.
 */
package app.user;

import app.cart.StringUtils;
import app.cart.ViewStateUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {

    @SerializedName("assinanteNewsletter")
    private boolean assinanteNewsletter;
    @SerializedName("clubeAtivo")
    private boolean clubeAtivo;
    @SerializedName("codigo")
    private String codigo;
    /**
     * Object-typed, so Gson stores whatever arrives, such as a string, a Double, a map, a list or
     * null. Equality then depends on that runtime type.
     */
    @SerializedName("dataNascimento")
    private Object dataNascimento;
    @SerializedName("documento")
    private Object documento;
    @SerializedName("email")
    private Object email;
    @SerializedName("genero")
    private Object genero;
    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("nomeCompleto")
    private String nomeCompleto;

    public final String getCodigo() {
        return codigo;
    }

    @Override
    public final String toString() {
        // Labels the output AnnonymousUser rather than the class name, so logs show that text for
        // these objects.
        return StringUtils.appendAndClose(new StringBuilder("AnnonymousUser(assinanteNewsletter=").append(assinanteNewsletter)
                .append(", clubeAtivo=").append(clubeAtivo).append(", codigo=").append(codigo)
                .append(", dataNascimento=").append(dataNascimento).append(", documento=").append(documento)
                .append(", email=").append(email).append(", genero=").append(genero).append(", id=").append(id)
                .append(", nomeCompleto="), nomeCompleto, ')');
    }

    @Override
    public final int hashCode() {
        int result = (assinanteNewsletter ? 1 : 0);
        result = result * 31 + (clubeAtivo ? 1 : 0);
        // the helper adds the string's hash and multiplies by the given factor
        result = ViewStateUtils.combineHash(codigo, result * 31, 31);
        result = result + (dataNascimento != null ? dataNascimento.hashCode() : 0);
        result = result * 31 + (documento != null ? documento.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + (genero != null ? genero.hashCode() : 0);
        // The int id enters the hash as is, so id 7 adds 7 after the multiply.
        result = result * 31 + id;
        result = result * 31 + (nomeCompleto != null ? nomeCompleto.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfile)) return false;

        UserProfile rhs = (UserProfile) other;
        if (assinanteNewsletter != rhs.assinanteNewsletter) return false;
        if (clubeAtivo != rhs.clubeAtivo) return false;
        if (!Intrinsics.areEqual(codigo, rhs.codigo)) return false;
        if (!Intrinsics.areEqual(dataNascimento, rhs.dataNascimento)) return false;
        if (!Intrinsics.areEqual(documento, rhs.documento)) return false;
        if (!Intrinsics.areEqual(email, rhs.email)) return false;
        if (!Intrinsics.areEqual(genero, rhs.genero)) return false;
        // The id is compared with != as an int, while the reference fields go through the
        // null-safe Intrinsics.areEqual.
        if (id != rhs.id) return false;
        if (!Intrinsics.areEqual(nomeCompleto, rhs.nomeCompleto)) return false;
        return true;
    }
}
