/*
 * Value object carrying one banner id; its equality, hash and string form are all derived from
 * that id alone.
 */
package home.banner;

import app.cart.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerClickEvent {
    private final String bannerId;

    public HomeBannerClickEvent(String bannerId) {
        this.bannerId = bannerId;
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    /**
     * Two events are equal when they are the same object or when their ids match under
     * Intrinsics.areEqual; an object of any other type is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeBannerClickEvent) {
                if (Intrinsics.areEqual(this.bannerId, ((HomeBannerClickEvent) other).bannerId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on bannerId directly, so a null id throws
        // NullPointerException.
        return this.bannerId.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers.appendClosing(new StringBuilder("HomeBannerClickEvent(bannerId="), this.bannerId, ')');
    }
}
