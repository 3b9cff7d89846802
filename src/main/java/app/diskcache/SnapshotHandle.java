/*
 * Adapts a CacheSnapshot to CacheHandle; closing the handle closes the snapshot, which ignores
 * repeat calls.
 */
package app.diskcache;

public final class SnapshotHandle implements CacheHandle {

    public final CacheSnapshot snapshot;

    public SnapshotHandle(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        snapshot.close();
    }
}
