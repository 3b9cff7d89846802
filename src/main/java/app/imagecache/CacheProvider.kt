/*
 * Builds one of two Coil caches based on the tag: tag 0 gives a disk cache in a directory resolved
 * from the activity's files directory, capped at 15 percent; any other tag gives a 25 percent
 * memory cache.
 */
package app.imagecache

import app.files.resolveDir
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.veltero.app.ui.activity.base.interfaces.ImageLoaderHolder
import kotlin.jvm.internal.Lambda

class CacheProvider(
    private val target: ImageLoaderHolder,
    private val tag: Int,
) : Lambda<Any>(0), Function0<Any> {


    /**
     * Each call builds a new cache and keeps no reference, so a caller must hold on to the result
     * to reuse it.
     */
    override fun invoke() =
        when (tag) {
            0 -> DiskCache.Builder()
                .apply {
                    directory(target.activityContext.filesDir.resolveDir())
                    maxSizePercent(0.15)
                }
                .build()

            else -> MemoryCache.Builder(target.activityContext).apply {
                maxSizePercent(0.25)
            }.build()
        }
}
