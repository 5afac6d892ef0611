/*
 * Stores the flag ativo and the string codigo with no accessors, so outside this class the values
 * can be observed only through equals, hashCode and toString, which all cover both fields.
 */
package app.settings;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsGA {

    @SerializedName("ativo")
    private boolean ativo;

    @SerializedName("codigo")
    private String codigo;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsGA)) {
            return false;
        }
        AppSettingsGA that = (AppSettingsGA) other;
        if (this.ativo != that.ativo) {
            return false;
        }
        return Intrinsics.areEqual(this.codigo, that.codigo);
    }

    @Override
    public final int hashCode() {
        int bitsAtivo = this.ativo ? 1 : 0;
        int result = bitsAtivo * 31;
        // The hash is 31 × (ativo ? 1 : 0) + codigo.hashCode(), so two objects with the same
        // codigo differ in hash by exactly 31 when their flags differ.
        return this.codigo.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsGA(ativo=");
        sb.append(this.ativo);
        sb.append(", codigo=");
        return UiHelpers.appendStringEnd(sb, this.codigo, ')');
    }
}
