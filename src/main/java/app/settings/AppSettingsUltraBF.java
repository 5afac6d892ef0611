/*
 * Holds a nullable Boolean estaVigente, exposed by a getter, so the value has three states: null,
 * true or false. Equality and hashing treat null as a state of its own.
 */
package app.settings;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsUltraBF implements Serializable {

    @SerializedName("estaVigente")
    private final Boolean estaVigente = null;

    public final Boolean getEstaVigente() {
        return this.estaVigente;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AppSettingsUltraBF) && Intrinsics.areEqual(this.estaVigente, ((AppSettingsUltraBF) other).estaVigente);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.estaVigente;
        // null hashes to 0, while Boolean.hashCode gives 1231 for true and 1237 for false, so each
        // of the three states has its own hash.
        return bool == null ? 0 : bool.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsUltraBF(estaVigente=");
        sb.append(this.estaVigente);
        sb.append(')');
        return sb.toString();
    }
}
