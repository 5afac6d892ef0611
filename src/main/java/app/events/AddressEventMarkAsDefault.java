/*
 * Immutable value object around one UserAddress, whose equals, hashCode and toString are all built
 * only from that address.
 */
package app.events;

import app.user.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEventMarkAsDefault {

    public final UserAddress data;

    public AddressEventMarkAsDefault(UserAddress userAddress) {
        this.data = userAddress;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddressEventMarkAsDefault)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((AddressEventMarkAsDefault) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        // The string form embeds UserAddress.toString(), or the text null when no address is held,
        // since string concatenation turns null into that word.
        return "AddressEventMarkAsDefault(data=" + this.data + ")";
    }
}
