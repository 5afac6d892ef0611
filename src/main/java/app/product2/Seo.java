/*
 * SEO text pair, a description and a title, both nullable, with value-based equals, hashCode and
 * toString.
 */
package app.product2;

import app.cart.UiHelpers;
import fc.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class Seo {
    @b_2("descricao")
    private String descricao;
    @b_2("titulo")
    private String titulo;

    /**
     * descricao is weighted by 31 and titulo is added, so descricao "a" with a null titulo gives
     * 97*31 = 3007.
     */
    @Override
    public final int hashCode() {
        // titulo and descricao may be null; a null field hashes to 0,
        // consistent with equals accepting null.
        return (this.titulo == null ? 0 : this.titulo.hashCode()) + ((this.descricao == null ? 0 : this.descricao.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Seo(descricao=");
        sb.append(this.descricao);
        sb.append(", titulo=");
        return UiHelpers.appendClosing(sb, this.titulo, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Seo)) {
            return false;
        }
        Seo seo = (Seo) obj;
        // Fields are checked in the same order toString prints them: descricao, then titulo.
        if (!Intrinsics.areEqual(this.descricao, seo.descricao) || !Intrinsics.areEqual(this.titulo, seo.titulo)) {
            return false;
        }
        return true;
    }
}
