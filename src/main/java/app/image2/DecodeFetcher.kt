/*
 * Renders SVG data from a snapshot into a bitmap-backed drawable at the device's screen density.
 * Parsing and drawing run inside runInterruptible, so coroutine cancellation interrupts the
 * blocking work. The result is always marked as not sampled.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import app.request.ImageRequestOptions
import com.caverock.androidsvg.SVG
import kotlinx.coroutines.runInterruptible

class DecodeFetcher(
    private val source: Snapshot,
    private val options: ImageRequestOptions,
    private val allowFallback: Boolean,
) : Producer {

    override suspend fun invoke(): DrawableResult {
        return runInterruptible {
            // Set before parsing, so the parse uses this screen's density.
            SVG.setRenderDPI(options.context.resources.displayMetrics.densityDpi.toFloat())
            // use closes the snapshot's source once parsing finishes, including when parsing
            // throws.
            val svg = source.getSource().use { SVG.getFromInputStream(it.inputStream()) }
            val picture = svg.renderToPicture()
            // The picture's size becomes the bitmap's size, and Android rejects a zero width or
            // height with IllegalArgumentException.
            val bitmap = createBitmap(picture.width, picture.height, options)
            val canvas = Canvas(bitmap)
            canvas.drawPicture(picture)
            DrawableResult(
                drawable = BitmapDrawable(options.context.resources, bitmap),
                isSampled = false
            )
        }
    }

    private fun createBitmap(width: Int, height: Int, options: ImageRequestOptions): Bitmap {
        return when (options.bitmapConfig) {
            // Hardware bitmaps can't be drawn into, so a software config is used instead
            Bitmap.Config.HARDWARE -> Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            else -> Bitmap.createBitmap(width, height, options.bitmapConfig)
        }
    }
}
