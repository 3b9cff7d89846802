/*
 * Groups unrelated callback implementations and helpers in one class: profile-installer result
 * logging, gRPC write-buffer allocation, HTTP cache header merging, card padding updates, SQLite
 * helper creation, paging refresh events and navigation URI and resource-name helpers. The class
 * holds no instance state; the only shared value is the static instance field. Most of its open
 * methods are empty or return fixed values. The one- and two-int constructors route through
 * initMerged into initKind.
 */
package profileinstaller

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.profileinstaller.d_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.google.android.gms.internal.measurement.r4
import com.google.android.gms.measurement.internal.h_2
import failure.FailureException
import failure.FailureHandler
import input.InputSource
import io.grpc.internal.WritableBuffer
import io.grpc.internal.WritableBufferAllocator
import io.grpc.okhttp.OkHttpWritableBuffer
import kotlin.math.ceil
import okhttp3.Headers
import okio.Buffer
import wrapping.InputWrapper
import wrapping.WrapperFactory

open class ProfileInstallerBridge : d_2, h_2, WritableBufferAllocator, WrapperFactory,
    SupportSQLiteOpenHelper.Factory, FailureHandler {
    override fun a() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun allocate(capacityHint: Int): WritableBuffer {
        // Clamps the hint to between 4096 and 1048576 bytes; for example, 100 becomes 4096, 8192
        // stays 8192 and 2000000 becomes 1048576.
        val capacity = Math.min(1048576, Math.max(4096, capacityHint))
        return OkHttpWritableBuffer(Buffer(), capacity)
    }

    /**
     * Combines cached and network response headers. Network end-to-end headers replace cached ones
     * of the same name, but the Content-Length, Content-Encoding and Content-Type values always
     * come from the cache.
     */
    open fun mergeHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
        val builder = Headers.Builder()
        var networkIndex = 0
        var cachedIndex = 0
        val size = cachedHeaders.size
        while (cachedIndex < size) {
            val next = cachedIndex + 1
            val name = cachedHeaders.name(cachedIndex)
            val value = cachedHeaders.value(cachedIndex)
            // Drops cached Warning headers whose value starts with "1"; for example, "110 stale"
            // is dropped and "299 misc" is kept.
            if (!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1")) {
                // Keeps a cached header if it is one of the three content headers, a hop-by-hop
                // header, or absent from the network headers. A cached ETag "a" is therefore
                // dropped when the network sends ETag "b".
                if ("Content-Length".equals(name, ignoreCase = true) || "Content-Encoding".equals(name, ignoreCase = true) || "Content-Type".equals(name, ignoreCase = true) || !this.isEndToEndHeader(name) || networkHeaders[name] == null) {
                    builder.addLenient(name, value)
                }
            }
            cachedIndex = next
        }
        val networkSize = networkHeaders.size
        while (networkIndex < networkSize) {
            val next = networkIndex + 1
            val name = networkHeaders.name(networkIndex)
            // Adds only network end-to-end headers other than the content headers, which avoids
            // duplicating the values already taken from the cache.
            if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding".equals(name, ignoreCase = true) && !"Content-Type".equals(name, ignoreCase = true) && this.isEndToEndHeader(name)) {
                builder.addLenient(name, networkHeaders.value(networkIndex))
            }
            networkIndex = next
        }
        return builder.build()
    }

    /**
     * Treats any name outside this fixed hop-by-hop list as end-to-end; the comparison ignores
     * case.
     */
    open fun isEndToEndHeader(name: String): Boolean {
        return !"Connection".equals(name, ignoreCase = true) &&
            !"Keep-Alive".equals(name, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
            !"Proxy-Authorization".equals(name, ignoreCase = true) &&
            !"TE".equals(name, ignoreCase = true) &&
            !"Trailers".equals(name, ignoreCase = true) &&
            !"Transfer-Encoding".equals(name, ignoreCase = true) &&
            !"Upgrade".equals(name, ignoreCase = true)
    }

    override fun wrap(input: InputSource): Any {
        return InputWrapper(input)
    }

    open fun setVisible(flag: Boolean) {
    }

    open fun isEnabled(): Boolean {
        return false
    }

    override fun handle(error: FailureException): Any {
        // Rethrows the failure, so this handler never returns normally.
        throw error
    }

    override fun b(first: String?, second: String?): String? {
        return null
    }

    open fun clearState() {
    }

    open fun reset() {
    }

    open fun setEnabled(enabled: Boolean) {
    }

    constructor()

    constructor(kind: Int) {
        initKind(kind)
    }

    override fun c(code: Int, error: Any?) {
        // Codes without an entry, such as 9, log an empty message.
        val id = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged at error level with the supplied error attached; every other
        // code is logged at debug level without it.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", id)
        } else {
            Log.e("ProfileInstaller", id, error as Throwable?)
        }
    }

    open fun setActive(active: Boolean) {
    }

    /**
     * Copies the elevation and the two flags into the card's RoundRectDrawable, then sets the
     * delegate's padding from those values.
     */
    open fun applyElevation(cardDelegate: r4, maxElevation: Float) {
        val background = cardDelegate.b as RoundRectDrawable
        val useCompatPadding = (cardDelegate.c as CardView).getUseCompatPadding()
        val preventCornerOverlap = cardDelegate.f()
        // Recomputes bounds and redraws only when one of the three stored values differs, which
        // avoids redundant invalidation.
        if (maxElevation != background.mPadding || background.mInsetForPadding != useCompatPadding || background.mInsetForRadius != preventCornerOverlap) {
            background.mPadding = maxElevation
            background.mInsetForPadding = useCompatPadding
            background.mInsetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding the delegate gets zero padding on all sides.
        if (!(cardDelegate.c as CardView).getUseCompatPadding()) {
            cardDelegate.l(0, 0, 0, 0)
            return
        }

        val cardBackground = cardDelegate.b as RoundRectDrawable
        val elevation = cardBackground.mPadding
        val cornerRadius = cardBackground.mRadius

        // Rounds the shadow padding up to whole pixels; a computed 3.2 becomes 4. The horizontal
        // value is used on the left and right, the vertical value on the top and bottom.
        val hPadding = ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(elevation, cornerRadius, cardDelegate.f()).toDouble()).toInt()
        val vPadding = ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(elevation, cornerRadius, cardDelegate.f()).toDouble()).toInt()
        cardDelegate.l(hPadding, vPadding, hPadding, vPadding)
    }
    open fun release() {
    }

    constructor(kind: Int, extra: Int) {
        initMerged(kind, extra)
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Forwards the five configuration fields to a framework-backed SQLite open helper.
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    constructor(kind: Int, extra: Int, other: Int) {
    }

    private fun initKind(kind: Int) {
    }

    // Maps a merged constructor id to the single-id initializer
    private fun initMerged(kind: Int, extra: Int) {
        // Kinds 2, 9 to 18 and 20 to 29 pass through unchanged; every other kind, including 0 and
        // 19, is initialized as kind 1.
        when (kind) {
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> {
                initKind(kind)
            }
            2 -> {
                initKind(2)
            }
            else -> {
                initKind(1)
            }
        }
    }

    companion object {
        @JvmField
        var instance: ProfileInstallerBridge? = null

        @JvmStatic
        fun createRefreshResult(
            pages: List<*>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceLoadStates: LoadStates,
            mediatorLoadStates: LoadStates?
        ): PageEvent.Insert<*> {
            // Wraps the pages and placeholder counts in an insert event whose load type is
            // REFRESH.
            return PageEvent.Insert(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates)
        }

        @JvmStatic
        fun toAndroidAppUri(s: String?): String {
            // A null name yields an empty string instead of a URI.
            return if (s != null) {
                "android-app://androidx.navigation/$s"
            } else {
                ""
            }
        }

        @JvmStatic
        fun getResourceName2(context: Context, resId: Int): String {
            // Ids at or below 16777215 are returned as decimal text without a resource lookup.
            // Larger ids are resolved to their full resource name, falling back to decimal text if
            // the lookup fails.
            return if (resId <= 16777215) {
                resId.toString()
            } else try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }
    }
}
