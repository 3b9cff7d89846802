/*
 * Decodes a raster image from a snapshot into a drawable, holding a permit from a shared semaphore
 * for the whole decode.
 */
package app.image2

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.request.ImageRequestOptions
import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class LimitedFetcher(
    private val source: Snapshot,
    private val options: ImageRequestOptions,
    private val semaphore: Semaphore,
    private val exifPolicy: ExifOrientationPolicy,
) : Producer {

    override suspend fun invoke(): DrawableResult {
        // Limits how many images are decoded at the same time
        semaphore.withPermit {
            return runInterruptible {
                val bitmap = source.getSource().use { BitmapFactory.decodeStream(it.inputStream()) }
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
                // The image is decoded at full size, so it is not marked as sampled.
                DrawableResult(BitmapDrawable(options.context.resources, bitmap), false)
            }
        }
    }
}
