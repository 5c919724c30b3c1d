package diskcache;

/**
 * Stand-in for Coil 2's RealDiskCache.RealSnapshot (kind 0) over a DiskLruCache
 * snapshot.
 */
public final class SnapshotResult {
    public final int kind;
    public final DiskSnapshot snapshot;

    /**
     * kind 0 marks a RealSnapshot, and snapshot is the DiskLruCache snapshot it wraps.
     */
    public SnapshotResult(int kind, DiskSnapshot snapshot) {
        this.kind = kind;
        this.snapshot = snapshot;
    }
}
