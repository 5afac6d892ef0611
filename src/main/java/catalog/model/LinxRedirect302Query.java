/*
 * Wraps the original query string of a redirect; equality and hash come from that string alone.
 */
package catalog.model;

import app.cart.UiHelpers;
import serialization.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LinxRedirect302Query {
    @SerializedName("original")
    private String original;

    @Override
    public final String toString() {
        return UiHelpers.finishToString(new StringBuilder("LinxRedirect302Query(original="), this.original, ')');
    }

    @Override
    public final int hashCode() {
        // Equal to original's String hash, so "a" hashes to 97; a null original throws
        // NullPointerException here.
        return this.original.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinxRedirect302Query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.original, ((LinxRedirect302Query) obj).original)) {
            return false;
        }
        return true;
    }
}
