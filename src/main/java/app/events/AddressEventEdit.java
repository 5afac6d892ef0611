/*
 * Immutable value object wrapping a single UserAddress, with equals, hashCode and toString all
 * derived from that one field.
 */
package app.events;

import app.user.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEventEdit {

    public final UserAddress data;

    public AddressEventEdit(UserAddress userAddress) {
        this.data = userAddress;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddressEventEdit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((AddressEventEdit) obj).data)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // hashCode dereferences data directly, so it needs a non-null address even though equals
        // accepts a null one.
        return this.data.hashCode();
    }

    public String toString() {
        return "AddressEventEdit(data=" + this.data + ")";
    }
}
