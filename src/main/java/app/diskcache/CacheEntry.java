package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;

import to.z_2;

public final class CacheEntry {
    public final long[] lengths;
    public final ArrayList<z_2> cleanFiles;
    public final ArrayList<z_2> dirtyFiles;
    public boolean readable;
    public CacheEditor currentEditor;
    public int lockingSourceCount;

    public final DiskCache cache;
    public final String key;
    public boolean writable;

    /**
     * Each entry has two slots. For key "abc" the clean files are abc.0 and abc.1, and the dirty
     * files are abc.0.tmp and abc.1.tmp. Index i in each list is the same slot.
     */
    public CacheEntry(DiskCache diskCache, String key) {
        this.cache = diskCache;
        this.key = key;

        // Reuse one builder for all file names.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();

        diskCache.getClass();
        this.lengths = new long[2];

        diskCache.getClass();
        this.cleanFiles = new ArrayList<z_2>(2);

        diskCache.getClass();
        this.dirtyFiles = new ArrayList<z_2>(2);

        diskCache.getClass();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(diskCache.fileSystem.d(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(diskCache.fileSystem.d(fileBuilder.toString()));
            // Cut back to "key." so the next index is not appended after the previous name.
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Returns a snapshot of this entry, or null if the entry is not readable, is being edited,
     * is flagged, or one of its clean files is missing.
     */
    public final CacheSnapshot snapshot() {
        if (!readable) return null;
        if (currentEditor != null || writable) return null;

        ArrayList<z_2> files = cleanFiles;
        int size = files.size();
        for (int i = 0; i < size; i++) {
            // A missing clean file drops the whole entry. A failed removal is ignored, and null is
            // returned either way.
            if (!cache.fileSystemMetadata.f(files.get(i))) {
                try {
                    // The call below declares no checked exception; this keeps the handler valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    DiskCache diskCache = cache;
                    diskCache.removeEntry(this);
                } catch (IOException e) {
                    // Ignore.
                }
                return null;
            }
        }

        // Counted only after every clean file exists. Each CacheSnapshot.close undoes one
        // increment.
        lockingSourceCount++;

        return new CacheSnapshot(cache, this);
    }
}
