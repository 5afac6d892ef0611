/*
 * Immutable value object holding one UserAddress, with equality, hash and string form all built
 * from that single field.
 */
package app.events;

import app.user.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEventDelete {

    public final UserAddress data;

    public AddressEventDelete(UserAddress userAddress) {
        this.data = userAddress;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddressEventDelete)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
            // UserAddress.equals, so equality follows the address's own definition.
            if (!Intrinsics.areEqual(this.data, ((AddressEventDelete) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "AddressEventDelete(data=" + this.data + ")";
    }
}
