/*
 * Wraps a session identifier string as a value type whose equality, hash and printed form all come
 * from that one string.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public class SessionId implements Parameters {

    public final String value;

    public SessionId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Identity short-circuits; otherwise only another SessionId whose value compares equal
        // under areEqual matches.
        if ((other instanceof SessionId) && Intrinsics.areEqual(this.value, ((SessionId) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals, since areEqual
        // treats two null values as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
