/*
 * Mutable JSON-mapped record of a title, a nullable Integer id and a LeanProductNav list. It has
 * only the implicit no-argument constructor and no setters, so every field starts null. Equality,
 * hashing and the string form all use the three fields and accept null in each.
 */
package app.home.model;

import java.util.List;

import app.json.JsonField;
import app.text.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.catalog2.LeanProductNav;

public final class HomeOffer {

    @JsonField("titulo")
    private String titulo;

    @JsonField("componenteVitrineId")
    private Integer componenteVitrineId;

    @JsonField("vitrine")
    private List<LeanProductNav> vitrine;

    public final Integer getComponenteVitrineId() {
        return this.componenteVitrineId;
    }

    public final String getTitulo() {
        return this.titulo;
    }

    public final List<LeanProductNav> getVitrine() {
        return this.vitrine;
    }

    /**
     * Output looks like HomeOffer(titulo=..., componenteVitrineId=..., vitrine=...), and the list
     * and closing ')' are handed to TextHelpers.appendAndClose.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeOffer(titulo=");
        sb.append(this.titulo);
        sb.append(", componenteVitrineId=");
        sb.append(this.componenteVitrineId);
        sb.append(", vitrine=");
        return TextHelpers.appendAndClose(sb, this.vitrine, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeOffer)) return false;

        HomeOffer other = (HomeOffer) o;

        // Fields are compared in the same order that hashCode folds them. Two offers whose three
        // fields are all null are equal.
        if (!Intrinsics.areEqual(this.titulo, other.titulo)) return false;
        if (!Intrinsics.areEqual(this.componenteVitrineId, other.componenteVitrineId)) return false;
        if (!Intrinsics.areEqual(this.vitrine, other.vitrine)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // titulo, componenteVitrineId and vitrine may all be null here, just as equals
        // accepts them.
        return ((((this.titulo == null ? 0 : this.titulo.hashCode()) * 31) +
                (this.componenteVitrineId == null ? 0 : this.componenteVitrineId.hashCode())) * 31) +
                (this.vitrine == null ? 0 : this.vitrine.hashCode());
    }
}
