/*
 * Pairs the flag ativo with the string codigo, exposes both through getters, and defines equality,
 * hashing and text form over both fields, flag first. Two instances that differ only in codigo are
 * unequal even when both flags are false.
 */
package app.settings;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsClearSale {

    @SerializedName("ativo")
    private boolean ativo;

    @SerializedName("codigo")
    private String codigo;

    public final boolean getAtivo() {
        return this.ativo;
    }

    public final String getCodigo() {
        return this.codigo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsClearSale)) {
            return false;
        }
        AppSettingsClearSale that = (AppSettingsClearSale) other;
        if (this.ativo != that.ativo) {
            return false;
        }
        return Intrinsics.areEqual(this.codigo, that.codigo);
    }

    @Override
    public final int hashCode() {
        // For ativo false and codigo "a" the hash is 0*31 + 97 = 97; switching ativo to true adds
        // exactly 31, giving 128.
        int bitsAtivo = this.ativo ? 1 : 0;
        int result = bitsAtivo * 31;
        return this.codigo.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsClearSale(ativo=");
        sb.append(this.ativo);
        sb.append(", codigo=");
        return UiHelpers.appendStringEnd(sb, this.codigo, ')');
    }
}
