package app.request

import android.graphics.drawable.Drawable
import app.memory.MemoryCacheKey
import coil.decode.DataSource

/**
 * The result of an image request.
 *
 * @param drawable The result drawable.
 * @param request The request that created this result.
 * @param dataSource The data source the drawable was loaded from.
 * @param memoryCacheKey The [MemoryCacheKey] used to write to the memory cache, or null.
 * @param diskCacheKey The key used to write to the disk cache, or null.
 * @param isSampled Indicates if the image was sampled.
 * @param isPlaceholderCached Indicates if the placeholder is cached.
 */
class ImageResult2(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult() {

    /**
     * Two results are equal only when all seven fields match. Drawable and request use their own
     * equals, which is identity where it isn't overridden.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageResult2) return false
        return (drawable == other.drawable
                && request == other.request
                && dataSource == other.dataSource
                && memoryCacheKey == other.memoryCacheKey
                && diskCacheKey == other.diskCacheKey
                && isSampled == other.isSampled
                && isPlaceholderCached == other.isPlaceholderCached)
    }

    /**
     * Folds the same seven fields in the same order as equals, so equal results hash alike. A
     * field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        // A null key adds 0 at this step, so a null memoryCacheKey gives 31 * result.
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
