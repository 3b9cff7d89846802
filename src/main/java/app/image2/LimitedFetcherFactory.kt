/*
 * Creates semaphore-limited decoders.
 */
package app.image2

import app.image.fetch.ImageResult2
import app.request.ImageRequestOptions
import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.sync.Semaphore

class LimitedFetcherFactory(
    permits: Int,
    private val exifPolicy: ExifOrientationPolicy
) : DecoderFactory {

    /**
     * Shared by every fetcher this instance creates, so at most permits decodes run at once across
     * them.
     */
    private val semaphore = Semaphore(permits)

    override fun create(result: ImageResult2, options: ImageRequestOptions): Producer {
        return LimitedFetcher(result.request, options, semaphore, exifPolicy)
    }

    /**
     * Any two instances compare equal whatever their permits, and hashCode matches this by using
     * only the class.
     */
    override fun equals(other: Any?) = other is LimitedFetcherFactory
    override fun hashCode() = LimitedFetcherFactory::class.java.hashCode()
}
