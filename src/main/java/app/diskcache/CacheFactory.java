/*
 * Creates a DiskCache from a size limit, directory, file system and dispatcher, and keeps that
 * file system beside the cache.
 */
package app.diskcache;

import kotlinx.coroutines.CoroutineDispatcher;

import to.o_2;
import to.v_2;
import to.z_2;

public final class CacheFactory implements CacheSource {

    public final o_2 fileSystem;
    final public DiskCache cache;

    public CacheFactory(long maxSize, z_2 directory, v_2 fileSystem, CoroutineDispatcher dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(fileSystem, directory, dispatcher, maxSize);
    }
}
