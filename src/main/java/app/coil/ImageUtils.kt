/*
 * Shared image-loading helpers: size resolution for Coil targets, one request tracker per view,
 * quiet closing, asset-URI detection and MIME lookup from a URL's extension.
 */
package app.coil

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import app.http.HeaderList
import app.request.ViewRequestTracker
import app.utils.AppUtils
import app.dimension.DimensionPixels
import coil.size.Scale
import com.veltero.wallet.app.R
import java.io.Closeable

internal object ImageUtils {
    val ALLOWED_CONFIGS =
        arrayOf(
            Bitmap.Config.ARGB_8888,
            Bitmap.Config.RGBA_F16,
        )
    val HARDWARE_CONFIG =
        Bitmap.Config.HARDWARE

    /**
     * An empty array; the 20 is only list capacity.
     */
    val EMPTY_HEADERS =
        HeaderList(ArrayList<String>(20).toTypedArray())

    fun resolveDimension(
        size: AppUtils,
        scale: Scale,
    ): Int {
        return when (size) {
            is DimensionPixels -> {
                size.pixels
            }

            else -> {
                // Without a pixel size, the result is an extreme value: Int.MIN_VALUE for FILL,
                // Int.MAX_VALUE for FIT.
                when (scale) {
                    Scale.FILL -> Int.MIN_VALUE
                    Scale.FIT -> Int.MAX_VALUE
                }
            }
        }
    }

    fun requestManagerFor(view: View): ViewRequestTracker {
        // Unlocked fast path; the tag is checked again under the view's lock so concurrent callers
        // end up sharing one tracker.
        val existing = view.getTag(R.id.coil_request_manager) as? ViewRequestTracker
        if (existing != null) return existing

        return synchronized(view) {
            view.getTag(R.id.coil_request_manager) as? ViewRequestTracker
                ?: ViewRequestTracker(view).also {
                    // The new tracker also listens for the view's attach and detach events.
                    view.addOnAttachStateChangeListener(it)
                    view.setTag(R.id.coil_request_manager, it)
                }
        }
    }

    fun Closeable.closeQuietly() {
        try {
            close()
        }
        catch (error: RuntimeException) {
            throw error
        }
        catch (_: Exception) {
        }
    }

    fun Uri.isAndroidAssetUri(): Boolean {
        return scheme?.equals(ContentResolver.SCHEME_FILE) == true &&
            pathSegments.firstOrNull()?.equals("android_asset") == true
    }

    fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null

        // For "img/photo.png?v=2#top", the fragment and query are cut, leaving "photo.png", then
        // "png"; a name without a dot yields an empty extension.
        val finalToken =
            url
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')

        val finalSegment =
            finalToken
            .substringAfterLast('.', missingDelimiterValue = "")

        return getMimeTypeFromExtension(finalSegment)
    }
}
