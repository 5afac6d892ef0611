/*
 * Holds the int exibirDescontoSeloSuperior and the flag habilitarSeloDescontoVitrine, with value
 * equality over both and no accessors. Both fields are primitives, so equality compares them with
 * == and null never comes into play.
 */
package app.settings;

import app.cart.UiHelpers;
import json.SerializedName;

public final class AppSettingsGeneral {

    @SerializedName("exibirDescontoSeloSuperior")
    private int exibirDescontoSeloSuperior;

    @SerializedName("habilitarSeloDescontoVitrine")
    private boolean habilitarSeloDescontoVitrine;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsGeneral)) {
            return false;
        }
        AppSettingsGeneral that = (AppSettingsGeneral) other;
        if (this.exibirDescontoSeloSuperior != that.exibirDescontoSeloSuperior) {
            return false;
        }
        return this.habilitarSeloDescontoVitrine == that.habilitarSeloDescontoVitrine;
    }

    @Override
    public final int hashCode() {
        // Here the int is scaled and the flag is added last, the reverse of the flag-first order
        // in the sibling classes; with 2 and true the hash is 2*31 + 1 = 63. Large ints wrap
        // silently, as Java int arithmetic does.
        int result = this.exibirDescontoSeloSuperior * 31;
        return result + (this.habilitarSeloDescontoVitrine ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsGeneral(exibirDescontoSeloSuperior=");
        sb.append(this.exibirDescontoSeloSuperior);
        sb.append(", habilitarSeloDescontoVitrine=");
        return UiHelpers.appendBooleanEnd(sb, this.habilitarSeloDescontoVitrine, ')');
    }
}
