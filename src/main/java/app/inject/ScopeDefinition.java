/*
 * Value-style type keyed on a qualifier whose members all reduce to fixed results: equals treats
 * any two instances as equal and hashCode always returns 0, which keeps the two consistent.
 */
package app.inject;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeDefinition {
    public ScopeDefinition() {
        Intrinsics.checkNotNullParameter(null, "qualifier");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ScopeDefinition) && Intrinsics.areEqual((Object) null, null)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ScopeDefinition(qualifier=" + ((Object) null) + ")";
    }
}
