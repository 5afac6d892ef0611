/*
 * Holds two string fields, fim and inicio, and gives them value semantics. equals and hashCode
 * both accept null fields, and toString renders them as Vigencia(fim=..., inicio=...).
 */
package app.stamp;

import app.cart.UiHelpers;

import fc.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class Vigencia {
    @Override
    public final String toString() {
        // appendStringAndChar appends inicio and the closing parenthesis, then returns the whole
        // builder text.
        return UiHelpers.appendStringAndChar(new StringBuilder("Vigencia(fim=").append(this.fim).append(", inicio="), this.inicio, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vigencia)) {
            return false;
        }
        Vigencia vigencia = (Vigencia) obj;
        if (!Intrinsics.areEqual(this.fim, vigencia.fim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inicio, vigencia.inicio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fimHash;
        String fim = this.fim;
        int inicioHash = 0;
        if (fim == null) {
            fimHash = 0;
        } else {
            fimHash = fim.hashCode();
        }
        // A null field adds 0. A fim hash of 3 with a null inicio gives 3 * 31 + 0 = 93.
        int result = fimHash * 31;
        String inicio = this.inicio;
        if (inicio != null) {
            inicioHash = inicio.hashCode();
        }
        return result + inicioHash;
    }

    @b_2("fim")
    private String fim;
    @b_2("inicio")
    private String inicio;

}
