package store;

/**
 * Stand-in for datatransport's EventStoreConfig as SlotPair.get() passes it on: the store's size and
 * age limits.
 */
public final class StoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAgeMillis;

    /**
     * The limits are stored as given, with no range check.
     */
    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, long eventCleanUpAgeMillis) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAgeMillis = eventCleanUpAgeMillis;
    }
}
