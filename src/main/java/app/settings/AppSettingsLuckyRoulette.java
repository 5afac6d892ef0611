/*
 * Wraps one flag ativo, readable through getAtivo, and can be used with Java serialization because
 * the class implements Serializable. Equality is flag equality.
 */
package app.settings;

import app.cart.UiHelpers;
import java.io.Serializable;
import json.SerializedName;

public final class AppSettingsLuckyRoulette implements Serializable {

    @SerializedName("ativo")
    private boolean ativo;

    public final boolean getAtivo() {
        return this.ativo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AppSettingsLuckyRoulette) && this.ativo == ((AppSettingsLuckyRoulette) other).ativo;
    }

    @Override
    public final int hashCode() {
        // Only two hash values are possible, 1 for true and 0 for false, matching the two classes
        // of equal instances.
        int bitsAtivo = this.ativo ? 1 : 0;
        return bitsAtivo;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsLuckyRoulette(ativo=");
        return UiHelpers.appendBooleanEnd(sb, this.ativo, ')');
    }
}
