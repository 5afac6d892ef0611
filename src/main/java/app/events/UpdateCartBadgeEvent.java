package app.events;

import util.CollectionHashUtils;

public final class UpdateCartBadgeEvent {

    public final int data;

    public UpdateCartBadgeEvent(int i) {
        // The argument is stored as the badge value.
        this.data = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateCartBadgeEvent)) {
                return false;
            }
            if (this.data != ((UpdateCartBadgeEvent) obj).data) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is the stored int.
        return this.data;
    }

    public String toString() {
        return CollectionHashUtils.appendIntWithSuffix(new StringBuilder("UpdateCartBadgeEvent(data="), this.data, ')');
    }

    /**
     * Gives the same result as the int constructor with an argument of 0.
     */
    public UpdateCartBadgeEvent() {
        this(0);
    }
}
