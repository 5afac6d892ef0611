/*
 * Holds five immutable limits for the event store, with no range checks in the constructor. equals
 * accepts any AbstractEventStoreConfig and compares all five values through its getters. hashCode
 * and toString use the same five fields in the same order.
 */
package app.transport.storage;


public final class EventStoreConfig extends AbstractEventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Any values are accepted, including zero or negative ones; checking them is left to callers.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractEventStoreConfig)) {
            return false;
        }
        AbstractEventStoreConfig other = (AbstractEventStoreConfig) obj;
        // All five values must match, so another subclass holding the same values compares equal.
        if (this.maxStorageSizeInBytes == other.getMaxStorageSizeInBytes() && this.loadBatchSize == other.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == other.getEventCleanUpAge() && this.maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow()) {
            return true;
        }
        return false;
    }

    @Override // app.transport.storage.AbstractEventStoreConfig
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override // app.transport.storage.AbstractEventStoreConfig
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override // app.transport.storage.AbstractEventStoreConfig
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override // app.transport.storage.AbstractEventStoreConfig
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override // app.transport.storage.AbstractEventStoreConfig
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        // Each long field is folded to an int by XOR of its halves before mixing. For example, a
        // storage size of 4294967297 (2^32 + 1) folds to 0, because its high half 1 cancels its
        // low half 1. int fields are XORed in directly, with a multiply by 1000003 after each
        // step, and overflow simply wraps.
        int hashCode = (((((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003;
        // The last field is XORed in without a final multiply.
        return this.maxBlobByteSizePerRow ^ hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return sb.append(this.maxBlobByteSizePerRow).append("}").toString();
    }
}
