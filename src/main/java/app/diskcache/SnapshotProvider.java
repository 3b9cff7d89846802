/*
 * Commits an editor with markDone(true) and reopens its key as a snapshot within one block
 * synchronized on the cache. Returns null when openSnapshot does.
 */
package app.diskcache;

public final class SnapshotProvider {
    public final CacheEditor editor;

    public SnapshotProvider(CacheEditor editor) {
        this.editor = editor;
    }

    public final SnapshotHandle snapshot() {
        CacheEditor editor = this.editor;
        DiskCache diskCache = (DiskCache) editor.cache;

        CacheSnapshot snapshot;
        synchronized (diskCache) {
                editor.markDone(true);
                snapshot = diskCache.openSnapshot(((CacheEntry) editor.entry).key);
        }
        return snapshot != null ? new SnapshotHandle(snapshot) : null;
    }
}
