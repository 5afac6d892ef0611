/*
 * Holds five social feed entries: facebook and instagram as strings, and linkedin, twitter and
 * youtube as untyped Object. Equality, hashing and text all walk the five fields in declaration
 * order, so a new field has to be added to all three in the same position.
 */
package app.settings;

import app.cart.ViewStateUtils;
import kotlin.jvm.internal.Intrinsics;
import json.SerializedName;

public final class AppSettingsSocialFeed {

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("instagram")
    private String instagram;

    /**
     * Typed Object, so whether two values of this entry are equal depends on the runtime type it
     * holds and that type's own equals.
     */
    @SerializedName("linkedin")
    private Object linkedin;

    @SerializedName("twitter")
    private Object twitter;

    @SerializedName("youtube")
    private Object youtube;

    @Override
    public final int hashCode() {
        int result = this.facebook.hashCode() * 31;
        // instagram is folded in by ViewStateUtils.hashCombine with the running value and 31. The
        // three Object fields after it are folded inline by adding and then multiplying, and
        // youtube is added last with no final multiply.
        int result2 = ViewStateUtils.hashCombine(this.instagram, result, 31);
        int i = (result2 + this.linkedin.hashCode()) * 31;
        int i2 = (i + this.twitter.hashCode()) * 31;
        return this.youtube.hashCode() + i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettingsSocialFeed)) {
            return false;
        }
        AppSettingsSocialFeed that = (AppSettingsSocialFeed) other;
        if (!Intrinsics.areEqual(this.facebook, that.facebook)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instagram, that.instagram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkedin, that.linkedin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twitter, that.twitter)) {
            return false;
        }
        return Intrinsics.areEqual(this.youtube, that.youtube);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettingsSocialFeed(facebook=");
        sb.append(this.facebook);
        sb.append(", instagram=");
        sb.append(this.instagram);
        sb.append(", linkedin=");
        sb.append(this.linkedin);
        sb.append(", twitter=");
        sb.append(this.twitter);
        sb.append(", youtube=");
        sb.append(this.youtube);
        sb.append(')');
        // Built with plain StringBuilder.append, which writes a null field as the text null.
        return sb.toString();
    }
}
