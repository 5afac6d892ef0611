/*
 * Groups apiKey, the flag ativo and secretKey. Equality checks them in that order and stops at the
 * first mismatch, hashCode folds them in the same order, and toString writes all three values.
 */
package app.settings;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsLinx {

    @SerializedName("apiKey")
    private String apiKey;

    @SerializedName("ativo")
    private boolean ativo;

    @SerializedName("secretKey")
    private String secretKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsLinx)) {
            return false;
        }
        AppSettingsLinx that = (AppSettingsLinx) other;
        if (!Intrinsics.areEqual(this.apiKey, that.apiKey)) {
            return false;
        }
        if (this.ativo != that.ativo) {
            return false;
        }
        return Intrinsics.areEqual(this.secretKey, that.secretKey);
    }

    @Override
    public final int hashCode() {
        // Two-step fold with multiplier 31: apiKey "a", ativo true and secretKey "b" give 97*31 +
        // 1 = 3008, then 3008*31 + 98 = 93346.
        int result = (this.apiKey.hashCode() * 31) + (this.ativo ? 1 : 0);
        return (result * 31) + this.secretKey.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsLinx(apiKey=");
        sb.append(this.apiKey);
        sb.append(", ativo=");
        sb.append(this.ativo);
        sb.append(", secretKey=");
        return UiHelpers.appendStringEnd(sb, this.secretKey, ')');
    }
}
