/*
 * Holds two untyped fields, fim and inicio, and derives equality, hashing and a text form from
 * them. equals uses areEqual, so two nulls count as equal.
 */
package app.stamp;

import fc.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class EsquentaVigencia {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EsquentaVigencia)) {
            return false;
        }
        EsquentaVigencia esquentaVigencia = (EsquentaVigencia) obj;
        if (!Intrinsics.areEqual(this.fim, esquentaVigencia.fim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inicio, esquentaVigencia.inicio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as inicio's hash plus 31 times fim's hash. Hashes 2 and 5 give 2 + 155 = 157.
        // Both fields must be non-null here, or this throws NullPointerException.
        return this.inicio.hashCode() + (this.fim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EsquentaVigencia(fim=" + this.fim + ", inicio=" + this.inicio + ")";
    }

    @b_2("fim")
    private Object fim;
    @b_2("inicio")
    private Object inicio;

}
