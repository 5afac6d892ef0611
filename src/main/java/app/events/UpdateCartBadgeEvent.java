package app.events;

import util.CollectionHashUtils;

public final class UpdateCartBadgeEvent {

    public final int data;

    public UpdateCartBadgeEvent(int i) {
        // The argument is not stored; the badge value is always 0.
        this.data = 0;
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
        // The hash is the stored int. Since data is always 0, every instance is equal and hashes
        // the same.
        return this.data;
    }

    public String toString() {
        return CollectionHashUtils.appendIntWithSuffix(new StringBuilder("UpdateCartBadgeEvent(data="), this.data, ')');
    }

    /**
     * Gives the same result as the int constructor with any argument.
     */
    public UpdateCartBadgeEvent() {
        this(0);
    }
}
