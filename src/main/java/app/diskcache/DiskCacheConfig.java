/*
 * Computes a DiskCache size limit as a share of the directory's file system capacity, clamped
 * between minSize and maxSize. It hands that limit, the directory, the file system and the IO
 * dispatcher to a new CacheFactory. directory must be set before build is called.
 */
package app.diskcache;

import android.os.StatFs;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import to.o_2;
import to.v_2;
import to.z_2;

public final class DiskCacheConfig {
    public z_2 directory;

    public final long minSize = 10 * 1024 * 1024;  // 10MB
    public final long maxSize = 250 * 1024 * 1024; // 250MB

    public final v_2 fileSystem = o_2.a_3;
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public double maxSizePercent = 0.02; // 2%

    public final CacheFactory build() {
        z_2 directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null".toString());
        }
        long maxSize = 0;
        if (maxSizePercent > 0) {
            try {
                // Calculate the desired size of the disk cache.
                directory.e().mkdirs();
                StatFs statFs = new StatFs(directory.e().getAbsolutePath());
                // For example, 2% of a 64 GiB volume is about 1.37e9 bytes and is clamped down to
                // 250 MiB, while 2% of 256 MiB is about 5.4 MB and is raised to 10 MiB.
                double size = maxSizePercent * (long) statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                maxSize = RangesKt.coerceIn((long) size, minSize, this.maxSize);
            } catch (Exception ignored) {
                // Any failure falls back to minSize. A non-positive percent leaves the limit at 0.
                maxSize = minSize;
            }
        }
        return new CacheFactory(maxSize, directory, fileSystem, dispatcher);
    }
}
