/*
 * Pairs the flag ativo with the message string mensagem, both readable through getters, and
 * defines equality, hashing and text form over the pair, flag first.
 */
package app.settings;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsTopWarning {

    @SerializedName("ativo")
    private boolean ativo;

    @SerializedName("mensagem")
    private String mensagem;

    public final boolean getAtivo() {
        return this.ativo;
    }

    public final String getMensagem() {
        return this.mensagem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsTopWarning)) {
            return false;
        }
        AppSettingsTopWarning that = (AppSettingsTopWarning) other;
        if (this.ativo != that.ativo) {
            return false;
        }
        return Intrinsics.areEqual(this.mensagem, that.mensagem);
    }

    @Override
    public final int hashCode() {
        // With ativo true and mensagem "a" the hash is 1*31 + 97 = 128; switching ativo to false
        // drops it to 97.
        int bitsAtivo = this.ativo ? 1 : 0;
        int result = bitsAtivo * 31;
        return this.mensagem.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsTopWarning(ativo=");
        sb.append(this.ativo);
        sb.append(", mensagem=");
        return UiHelpers.appendStringEnd(sb, this.mensagem, ')');
    }
}
