/*
 * Represents one reader's hold on a CacheEntry. CacheEntry.snapshot increments lockingSourceCount
 * before creating it, and close gives that count back under the cache's lock.
 */
package app.diskcache;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CacheSnapshot implements Closeable {

    public final DiskCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheSnapshot(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /**
     * Releases this snapshot. The entry is removed once no snapshot holds it and its
     * writable flag is set.
     */
    @Override
    public final void close() {
        // The closed flag stops repeated close calls from decrementing the count more than once.
        if (closed) return;
        closed = true;

        DiskCache diskCache = cache;
        synchronized (diskCache) {
            CacheEntry entry = this.entry;
            entry.lockingSourceCount--;
            // Removal waits for the last holder.
            if (entry.lockingSourceCount == 0 && entry.writable) {
                Regex regex = DiskCache.LEGAL_KEY_PATTERN;
                diskCache.removeEntry(entry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
