package app.transport.storage;

/**
 * The event store's settings: how much it keeps, how many events a load takes, how long a
 * critical section may wait, when old events are cleaned up and how large a row's payload may be.
 */
public abstract class AbstractEventStoreConfig {

    /** 10 MB of events, 200 a load, 10 s for the lock, a week's events kept, 80 KB a row. */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10 * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
