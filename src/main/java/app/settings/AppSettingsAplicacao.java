/*
 * Holds one string read under the key lojaUrl and gives it value semantics: two instances are
 * equal exactly when their lojaUrl values match, and the hash and the text form are derived from
 * that field alone.
 */
package app.settings;

import app.cart.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsAplicacao {

    @SerializedName("lojaUrl")
    private String lojaUrl;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsAplicacao)) {
            return false;
        }
        AppSettingsAplicacao that = (AppSettingsAplicacao) other;
        return Intrinsics.areEqual(this.lojaUrl, that.lojaUrl);
    }

    @Override
    public final int hashCode() {
        return this.lojaUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsAplicacao(lojaUrl=");
        // The builder already holds the prefix; UiHelpers.appendStringEnd receives it together
        // with lojaUrl and the closing ')', and its return value is the final text.
        return UiHelpers.appendStringEnd(sb, this.lojaUrl, ')');
    }
}
