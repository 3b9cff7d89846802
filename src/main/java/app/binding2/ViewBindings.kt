/*
 * Static helpers, reached through the companion, that push bound values into views and tie
 * fragment work to coroutines. Image loading takes one of two paths: inline SVG markup is parsed
 * and drawn at once, while other non-empty strings become a Coil request whose placeholder
 * spinner, fallback and lifetime are built here and follow the view's attach and detach.
 * findImageLoader walks context wrappers up to a BaseActivity to reach the shared ImageLoader, so
 * outside such an activity the view is only cleared and nothing loads. The remaining members
 * resolve attributes, colors and drawables during inflation, relay checked and visibility state,
 * launch flow collection in the view lifecycle scope, and forward calls to Tink and Jackson.
 */
package app.binding2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.core.view.doOnDetach
import androidx.core.view.updatePadding
import com.google.crypto.tink.internal.MonitoringUtil
import com.google.crypto.tink.internal.PrimitiveSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.binding.CheckedChangeBinding
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import app.databinding.AutoLoginCheckListener
import org.koin.core.component.KoinComponent
import app.errors.BaseActivity
import coil.ImageLoader
import androidx.appcompat.content.res.AppCompatResources
import app.flow.helpers.CollectFlowJob
import app.flow.helpers.FragmentStateObserver
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.request.Disposable
import coil.request.ImageRequest
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ui.ResourceImageHolder
import app.ui.UrlImageHolder
import coil.target.ImageViewTarget
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.veltero.app.bindings.ImageHolder
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import app.errors.BaseActivity2
import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentHolder
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.android.material.imageview.ShapeableImageView
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.ConcurrentMap
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import coil.transition.CrossfadeTransition

/**
 * Holds no state of its own; every member sits in the companion, so callers never need an
 * instance.
 */
abstract class ViewBindings : KoinComponent {

    companion object {

        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?, fallback: Drawable?) {
            // When the string starts with "<svg", the string's own UTF-8 bytes go to the SVG parser
            // and the resulting Picture is shown directly, without the image loader. This check
            // runs before the null check, which is why it is guarded separately.
            if (imageUrl != null && imageUrl.startsWith("<svg", false)) {
                // Only SVGParseException is caught; any other exception from parsing or rendering
                // reaches the caller.
                try {
                    SVG.getFromInputStream(imageUrl.toByteArray().inputStream())
                        .renderToPicture()
                        .let { picture ->
                            PictureDrawable(picture).let(view::setImageDrawable)
                        }
                } catch (e: SVGParseException) {
                    // Malformed markup shows the fallback, which may itself be null and so leave
                    // the view empty.
                    view.setImageDrawable(fallback)
                }
            } else if (imageUrl.isNullOrEmpty()) {
                // For null or empty input no request is built and no attach or detach callbacks
                // are registered.
                view.setImageDrawable(fallback)
            } else if (imageUrl == "\uD83D\uDCBC") {
                // This one exact string is treated as having no image and shows the fallback.
                view.setImageDrawable(fallback)
            } else {
                // Clear existing image.
                view.setImageDrawable(null)

                // Relative file paths are served by the payroll backend.
                val url = if (imageUrl.startsWith("/v1/file/", false))
                    "https://api.wallet-service.example/payroll$imageUrl"
                else
                    imageUrl
                // The request is built once and reused by the retry on attach below.
                val request = ImageRequest.Builder(view.context)
                    .crossfade(false)
                    .apply {
                        // Coil's error drawable is set only when a fallback exists, so a failed
                        // load without one sets no error image.
                        if (fallback != null) {
                            fallback(fallback)
                        }
                    }
                    .data(url)
                    .target(ImageViewTarget(view))
                    .transitionFactory(CrossfadeTransition.Factory(100))
                    .placeholder(
                        CircularProgressDrawable(view.context).apply {
                            // The spinner radius is the smaller view side minus 3, capped at 30
                            // pixels. A 100x40 view gives min(40 - 3, 30) = 30, and a 20x50 view
                            // gives 17. Before layout both sides are 0, which gives -3.
                            val progressSize = min(
                                min(
                                    view.height,
                                    view.width
                                ) - 3,
                                30
                            ).toFloat()
                            strokeWidth = 5f
                            centerRadius = progressSize
                            // The spinner uses a single color, taken from the theme_text resource.
                            val active = intArrayOf(ContextCompat.getColor(view.context, R.color.theme_text))
                            setColorSchemeColors(*active)
                            // The animation starts here, so the spinner is already turning
                            // whenever Coil shows it as the placeholder.
                            start()
                        }
                    )
                    .build()
                // enqueue yields null when no ImageLoader is reachable from the context. The var
                // lets the retry on attach replace the handle that the detach callback disposes.
                var disposable: Disposable? =
                    findImageLoader(view.context)?.enqueue(request)
                // Load again once attached if nothing has been shown yet.
                view.doOnAttach {
                    // A drawable already on the view means the placeholder, a result or a fallback
                    // is showing, so the retry is skipped. It mainly runs when the first enqueue
                    // produced nothing.
                    if (view.drawable == null) {
                        disposable = findImageLoader(view.context)?.enqueue(request)
                    }
                }
                // Dispose the request when the view is detached, or right away if it already is.
                view.doOnDetach {
                    // Only the latest handle is disposed; once the retry has replaced it, the
                    // first request is no longer referenced here.
                    disposable?.dispose()
                }
            }
        }

        @JvmStatic
        fun loadImage2(view: ShapeableImageView, bitmap: Bitmap?) {
            // A null bitmap clears the view rather than keeping the previous image.
            if (bitmap == null)
                view.setImageDrawable(null)
            else
                view.setImageBitmap(bitmap)
        }

        /**
         * Resource holders set the image and tint directly, URL holders go through loadImage with
         * errorRes inflated as the fallback, and null clears the image.
         */
        @JvmStatic
        fun bindImageHolder(view: ShapeableImageView, imageHolder: ImageHolder?) {
            when (imageHolder) {
                is ResourceImageHolder -> {
                    view.setImageResource(imageHolder.srcRes)
                    // A null tintRes passes a null tint list, which removes any tint left by an
                    // earlier binding.
                    ImageViewCompat.setImageTintList(
                        view,
                        imageHolder.tintRes?.let { ContextCompat.getColor(view.context, it) }?.let { ColorStateList.valueOf(it) }
                    )
                }
                is UrlImageHolder -> {
                    loadImage(
                        view,
                        imageHolder.srcUrl,
                        imageHolder.errorRes?.let { loadDrawable(view.context, it) })
                }
                null ->
                    view.setImageDrawable(null)
            }
            if (imageHolder != null) {
                // A null contentPaddingDp leaves the view's existing padding untouched. Otherwise
                // the value is converted to pixels now and applied to all four sides.
                imageHolder.contentPaddingDp?.let { padding ->
                    val dp = io.grpc.netty.AppUtils.dpToPx(padding)
                    // post runs the padding update from the view's message queue, after the
                    // current binding pass.
                    view.post {
                        view.updatePadding(left = dp, top = dp, right = dp, bottom = dp)
                    }
                }
            }
        }

        @JvmStatic
        fun setVisibleIf(view: View, visible: Boolean) {
            // false sets GONE rather than INVISIBLE, so the view gives up its layout space.
            view.isVisible = visible
        }

        @JvmStatic
        fun setCheckedIfChanged(button: CompoundButton, checked: Boolean) {
            if (button.isChecked != checked) {
                button.isChecked = checked
            }
        }

        @JvmStatic
        fun setChecked(
            button: CompoundButton,
            checkChangeBinding: CheckedChangeBinding,
            checkListener: AutoLoginCheckListener?
        ) {
            CompoundButtonBindingAdapter.setListeners(button, checkChangeBinding, checkListener)
        }

        @JvmStatic
        fun getBaseActivityContext(fragmentHolder: FragmentHolder): BaseActivity2 {
            // Throws if the fragment has no activity or its activity is not a BaseActivity2.
            return fragmentHolder.fragment.activity as BaseActivity2
        }

        @JvmStatic
        fun getObjectMapper2(fragment: Fragment): ObjectMapper {
            // Fragments that implement ActivityExtraHolder share their mapper; any other fragment
            // gets a new ObjectMapper with the Kotlin module on each call.
            return if (fragment is ActivityExtraHolder) fragment.objectMapper else ObjectMapper().registerKotlinModule()
        }

        // Each set bit in mask replaces the matching argument with null.
        @JvmStatic
        fun throwScanTransactionError(
            holder: ScanTransactionHolder,
            availableNetwork: AvailableNetworkEntity?,
            network: BalanceNetworkEntity?,
            currency: String?,
            coinNetwork: AvailableNetworkEntity?,
            amount: String?,
            mask: Int
        ) {
            // For example mask 5 (bits 1 and 4) passes null for availableNetwork and currency and
            // keeps the other three; mask 0 forwards every argument.
            holder.throwError(
                if (mask and 1 != 0) null else availableNetwork,
                if (mask and 2 != 0) null else network,
                if (mask and 4 != 0) null else currency,
                if (mask and 8 != 0) null else coinNetwork,
                if (mask and 0x10 != 0) null else amount
            )
        }

        @JvmStatic
        fun setImageResourceId(view: ShapeableImageView, id: Int?) {
            // A null id clears the image instead of leaving the previous resource.
            if (id != null) {
                view.setImageResource(id)
            } else {
                view.setImageDrawable(null)
            }
        }

        /**
         * viewLifecycleOwner throws IllegalStateException when the fragment has no view.
         * Observation is cancelled together with the view lifecycle scope.
         */
        @JvmStatic
        fun observeFragmentResult(
            fragment: Fragment,
            key: String,
            valueClass: KClass<*>,
            action: (Any) -> Unit
        ) {
            @Suppress("UNCHECKED_CAST")
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                FragmentStateObserver(fragment, key, action as (Any?) -> Any?, valueClass).observe()
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> collectInLifecycle(
            fragment: Fragment,
            flow: Flow<T>,
            collector: FlowCollector<T>
        ) {
            // Collection is cancelled when the fragment's view is destroyed, and starting it needs
            // the same view to exist as observeFragmentResult does.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                CollectFlowJob(flow, collector as FlowCollector<Any?>)()
            }
        }

        /**
         * Unwraps android.view.ContextThemeWrapper layers recursively until a BaseActivity is
         * found. Any other context type, including other wrappers, ends the search with null.
         */
        @JvmStatic
        fun findImageLoader(context: Context): ImageLoader? = when (context) {
            is BaseActivity -> context.imageLoader
            is ContextThemeWrapper -> findImageLoader(context.baseContext)
            else -> null
        }

        /**
         * An absent attribute, or a failed inflation, yields an empty holder with color 0; color
         * literals resolve directly, references are inflated from their resource.
         */
        @JvmStatic
        fun loadComplexColor(
            typedArray: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String?,
            attrIndex: Int
        ): ComplexColorCompat =
            TypedArrayUtils.getNamedComplexColor(typedArray, parser, theme, attrName.orEmpty(), attrIndex, 0)

        /**
         * Builds the keyset info of the primitive set: each entry's status, key id, type URL
         * (without the "type.googleapis.com/google.crypto." prefix) and output prefix. A primary id
         * missing from the entries ends in IllegalStateException wrapping
         * GeneralSecurityException.
         */
        @JvmStatic
        fun validateKeysetEntries(keysetHandle: PrimitiveSet<*>) {
            // The returned info is discarded, so the call matters only for the exception it can
            // throw.
            MonitoringUtil.getMonitoringKeysetInfo(keysetHandle)
        }

        @JvmStatic
        fun hasAttribute(parser: XmlPullParser, attrName: String?): Boolean {
            // Looks only in the android namespace, and an attribute present with an empty value
            // still counts as present.
            return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android",
                attrName
            ) != null
        }

        @JvmStatic
        fun obtainStyledAttributes(
            resources: Resources,
            theme: Resources.Theme?,
            set: AttributeSet?,
            attrs: IntArray
        ): TypedArray {
            // Without a theme, attributes resolve against resources alone, so theme attribute
            // references are not resolved. With a theme, no default style attribute or style
            // resource is applied.
            return if (theme == null) resources.obtainAttributes(set, attrs)
            else theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        /**
         * The nullable Drawable returned here is what bindImageHolder passes to loadImage as the
         * fallback.
         */
        @JvmStatic
        fun loadDrawable(context: Context, drawableResId: Int) =
            AppCompatResources.getDrawable(context, drawableResId)
    }
}
