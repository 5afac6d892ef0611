/*
 * Carries a flag and a URL under the keys ativo and url, exposes both through getters, and defines
 * equality, hashing and text form over the pair. Equality checks the flag first and compares the
 * URLs only when the flags agree.
 */
package app.settings;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsChat {

    @SerializedName("ativo")
    private boolean ativo;

    @SerializedName("url")
    private String url;

    public final boolean getAtivo() {
        return this.ativo;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsChat)) {
            return false;
        }
        AppSettingsChat that = (AppSettingsChat) other;
        if (this.ativo != that.ativo) {
            return false;
        }
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        // The flag counts as 1 or 0 and is scaled by 31 before the URL hash is added; for ativo
        // true and url "a" that gives 31 + 97 = 128.
        int bitsAtivo = this.ativo ? 1 : 0;
        int result = bitsAtivo * 31;
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsChat(ativo=");
        sb.append(this.ativo);
        sb.append(", url=");
        return UiHelpers.appendStringEnd(sb, this.url, ')');
    }
}
