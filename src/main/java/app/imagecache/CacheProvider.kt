package app.imagecache

import app.diskcache.DiskCacheConfig
import app.files.resolveDir
import app.memorycache.ImageCacheBuilder
import app.paths.asOkioPath
import com.veltero.app.ui.activity.base.interfaces.ImageLoaderHolder
import kotlin.jvm.internal.Lambda

class CacheProvider(
    private val target: ImageLoaderHolder,
    private val tag: Int,
) : Lambda<Any>(0), Function0<Any> {


    /**
     * Tag 0 builds the disk cache under filesDir capped at 15%; every other tag builds the memory
     * cache capped at 25%.
     */
    override fun invoke() =
        when (tag) {
            0 -> DiskCacheConfig()
                .apply {
                    directory = target.activityContext.filesDir.resolveDir().asOkioPath()
                    maxSizePercent = 0.15
                }
                .build()

            else -> ImageCacheBuilder(target.activityContext).apply {
                maxSizePercent = 0.25
            }.build()
        }
}
