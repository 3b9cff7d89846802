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
import androidx.emoji2.text.s_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.adapters.CheckedChangeForwarder
import app.binding.CheckedChangeBinding
import app.codec.TaggedHolder
import app.common.SharedDefaults
import app.compat.ImageTint
import app.core.Chainable
import app.core.ChainableEmpty
import app.databinding.AutoLoginCheckListener
import app.di.KoinComponent
import app.errors.BaseActivity
import coil.ImageLoader
import app.intent.FlowCollectorWrapper
import app.keys.KeyEntry
import app.keys.KeyStatus
import app.keyset.KeyInfoEntry
import app.flow.helpers.CollectFlowJob
import app.flow.helpers.FragmentStateObserver
import app.progress.ProgressSpinnerDrawable
import coil.request.Disposable
import coil.request.ImageRequest
import app.theme.ThemeColors
import app.ui.ResourceImageHolder
import app.ui.UrlImageHolder
import coil.target.ImageViewTarget
import com.caverock.androidsvg.n2_2
import com.veltero.app.bindings.ImageHolder
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.ui.activity.base.BaseActivityContext
import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentHolder
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.android.material.imageview.ShapeableImageView
import com.google.crypto.tink.proto.KeyStatusType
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

abstract class ViewBindings : App, KoinComponent {

    companion object {

        @JvmField
        val DEFAULTS = SharedDefaults()

        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?, fallback: Drawable?) {
            // When the v_2.p check against "<svg" passes, the string's own UTF-8 bytes go to n2_2
            // and the resulting Picture is shown directly, without the image loader. This check
            // runs before the null check, which is why it is guarded separately.
            if (imageUrl != null && kotlin.text.v_2.p(imageUrl, "<svg", false)) {
                n2_2()
                    .f(imageUrl.toByteArray().inputStream())
                    .d()
                    .let { picture ->
                        PictureDrawable(picture).let(view::setImageDrawable)
                    }
            } else if (imageUrl.isNullOrEmpty()) {
                view.setImageDrawable(fallback)
            } else if (imageUrl == "\uD83D\uDCBC") {
                view.setImageDrawable(fallback)
            } else {
                // Clear existing image.
                view.setImageDrawable(null)

                // Relative file paths are served by the payroll backend.
                val url = if (kotlin.text.v_2.p(imageUrl, "/v1/file/", false))
                    "https://api.wallet-service.example/payroll$imageUrl"
                else
                    imageUrl
                val request = ImageRequest.Builder(view.context)
                    .crossfade(false)
                    .apply {
                        if (fallback != null) {
                            fallback(fallback)
                        }
                    }
                    .data(url)
                    .target(ImageViewTarget(view))
                    .transitionFactory(CrossfadeTransition.Factory(100))
                    .placeholder(
                        ProgressSpinnerDrawable(view.context).apply {
                            // The radius is the smaller view side minus 3, capped at 30. A 48x40
                            // view gives min(37, 30) = 30, and a 24x24 view gives 21.
                            val progressSize = min(
                                min(
                                    view.height,
                                    view.width
                                ) - 3,
                                30
                            ).toFloat()
                            ring.strokeWidth = 5f
                            ring.paint.strokeWidth = 5f
                            invalidateSelf()
                            ring.centerRadius = progressSize
                            invalidateSelf()
                            // Only one color is supplied, so 0 is the only valid color index.
                            val active = intArrayOf(ThemeColors.getColor(view.context, R.color.theme_text))
                            ring.colors = active
                            ring.setColorIndex(0)
                            ring.setColorIndex(0)
                            invalidateSelf()
                            start()
                        }
                    )
                    .build()
                // This is a var so the detach callback disposes whichever request was enqueued
                // last. It stays null, and nothing loads, when no ImageLoader is found in the
                // context chain.
                var disposable: Disposable? =
                    findImageLoader(view.context)?.enqueue(request)
                // Load again once attached if nothing has been shown yet.
                view.doOnAttach {
                    if (view.drawable == null) {
                        disposable = findImageLoader(view.context)?.enqueue(request)
                    }
                }
                // Dispose the request when the view is detached, or right away if it already is.
                view.doOnDetach {
                    disposable?.dispose()
                }
            }
        }

        @JvmStatic
        fun loadImage2(view: ShapeableImageView, bitmap: Bitmap?) {
            if (bitmap == null)
                view.setImageDrawable(null)
            else
                view.setImageBitmap(bitmap)
        }

        @JvmStatic
        fun bindImageHolder(view: ShapeableImageView, imageHolder: ImageHolder?) {
            when (imageHolder) {
                is ResourceImageHolder -> {
                    view.setImageResource(imageHolder.srcRes)
                    ImageTint.setTintList(
                        view,
                        imageHolder.tintRes?.let { ThemeColors.getColor(view.context, it) }?.let { ColorStateList.valueOf(it) }
                    )
                }
                is UrlImageHolder -> {
                    // errorRes becomes the fallback, so a failed or blank URL shows that drawable
                    // instead of nothing.
                    loadImage(
                        view,
                        imageHolder.srcUrl,
                        imageHolder.errorRes?.let { loadDrawable(view.context, it) })
                }
                null ->
                    view.setImageDrawable(null)
            }
            if (imageHolder != null) {
                // The same converted value is applied to all four sides. It is posted, so it runs
                // after the current UI-thread work instead of during binding.
                imageHolder.contentPaddingDp?.let { padding ->
                    val dp = io.grpc.netty.AppUtils.dpToPx(padding)
                    view.post {
                        view.updatePadding(left = dp, top = dp, right = dp, bottom = dp)
                    }
                }
            }
        }

        @JvmStatic
        fun setVisibleIf(view: View, visible: Boolean) {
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
            // A button holds one checked-change listener. With an extra listener, both are wrapped
            // in one forwarder rather than one replacing the other.
            if (checkListener == null) {
                button.setOnCheckedChangeListener(checkChangeBinding)
            } else {
                button.setOnCheckedChangeListener(
                    CheckedChangeForwarder(
                        checkChangeBinding,
                        checkListener
                    )
                )
            }
        }

        @JvmStatic
        fun getBaseActivityContext(fragmentHolder: FragmentHolder): BaseActivityContext {
            // Throws if the fragment has no activity or its activity is not a BaseActivityContext.
            return fragmentHolder.fragment.activity as BaseActivityContext
        }

        @JvmStatic
        fun getObjectMapper2(fragment: Fragment): ObjectMapper {
            // Fragments that are not ActivityExtraHolder get a new mapper with the Kotlin module
            // on every call.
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
            // For example, a mask of 5 (bits 1 and 4) passes null for availableNetwork and
            // currency and keeps the rest.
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
            if (id != null) {
                view.setImageResource(id)
            } else {
                view.setImageDrawable(null)
            }
        }

        @JvmStatic
        fun observeFragmentResult(
            fragment: Fragment,
            key: String,
            valueClass: KClass<*>,
            action: (Any) -> Unit
        ) {
            // Tied to the view lifecycle, so collection stops when the fragment's view is
            // destroyed. Calling this while the fragment has no view throws IllegalStateException.
            fragment.viewLifecycleOwner.lifecycleScope.launch(
                block = FragmentStateObserver(fragment, key, action, valueClass, null)
            )
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> collectInLifecycle(
            fragment: Fragment,
            flow: Flow<T>,
            collector: FlowCollector<T>
        ) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                CollectFlowJob(flow, collector as FlowCollector<Any?>)()
            }
        }

        /**
         * Walks through ContextThemeWrapper base contexts until a BaseActivity is found. Any other
         * context ends the search with null.
         */
        @JvmStatic
        fun findImageLoader(context: Context): ImageLoader? = when (context) {
            is BaseActivity -> context.imageLoader
            is ContextThemeWrapper -> findImageLoader(context.baseContext)
            else -> null
        }

        @JvmStatic
        fun loadComplexColor(
            typedArray: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String?,
            attrIndex: Int
        ): TaggedHolder {
            // An absent attribute, or a failed inflation, yields an empty holder with color 0.
            if (hasAttribute(parser, attrName)) {
                // If the attribute exists in the XML, try to load it
                val value = TypedValue()
                typedArray.getValue(attrIndex, value)
                val type = value.type
                // Color literals such as #RGB or #AARRGGBB resolve here. They carry no resource
                // id, so they must be handled before getResourceId.
                if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // If the TypedValue type points to a color, load that directly
                    return TaggedHolder(null, null, value.data, 0)
                }
                // Otherwise, attempt to inflate it from the referenced resource
                val resources = typedArray.resources
                // 0 is returned when the value is not a reference. Inflation then fails and is
                // caught below.
                val resourceId = typedArray.getResourceId(attrIndex, 0)
                val inflaterColor = try {
                    TaggedHolder.inflateGradient(
                        resources,
                        resourceId,
                        theme
                    )
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                if (inflaterColor != null) {
                    return inflaterColor
                }
            }
            return TaggedHolder(null, null, 0, 0)
        }

        @JvmStatic
        fun validateKeysetEntries(keysetHandle: s_2) {
            val builder = ArrayList<KeyInfoEntry>()
            @Suppress("UNCHECKED_CAST")
            for (keyProto in (keysetHandle.c as ConcurrentMap<*, List<KeyEntry>>).values.flatten()) {
                val keyStatus = when (keyProto.status) {
                    KeyStatusType.ENABLED -> KeyStatus.ENABLED
                    KeyStatusType.DISABLED -> KeyStatus.DISABLED
                    KeyStatusType.DESTROYED -> KeyStatus.DESTROYED
                    else -> throw IllegalStateException("Unknown key status")
                }
                var keyData = keyProto.typeUrl
                // The prefix is 34 characters, so
                // "type.googleapis.com/google.crypto.tink.AesGcmKey" becomes "tink.AesGcmKey".
                // Other type URLs are kept whole.
                if (keyData.startsWith("type.googleapis.com/google.crypto.")) {
                    keyData = keyData.substring(34)
                }
                builder.add(
                    KeyInfoEntry(
                        keyStatus,
                        keyProto.keyId,
                        keyData,
                        keyProto.outputPrefixType.name
                    )
                )
            }
            // With no primary entry the presence check is skipped. Otherwise a primary id missing
            // from the entries ends in IllegalStateException wrapping GeneralSecurityException.
            val primaryKeyId = (keysetHandle.d as KeyEntry?)?.keyId
            try {
                primaryKeyId?.let { primaryId ->
                    for (keyEntry in builder) {
                        if (keyEntry.keyId != primaryId) continue else return@let
                    }
                    throw GeneralSecurityException("primary key ID is not present in entries")
                }
                Collections.unmodifiableList(builder)
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun hasAttribute(parser: XmlPullParser, attrName: String?): Boolean {
            // Only attributes in the android namespace count; attributes in other namespaces are
            // reported absent.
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
            // Without a theme, attributes are read from the set alone, so theme references are not
            // resolved.
            return if (theme == null) resources.obtainAttributes(set, attrs)
            else theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        @JvmStatic
        fun mergeContext(
            base: Chainable,
            context: Chainable
        ) =
            if (context !== ChainableEmpty.instance) context.apply(base) else base

        @JvmStatic
        fun loadDrawable(context: Context, drawableResId: Int) =
            FlowCollectorWrapper.getInstance().getDrawable(context, drawableResId)
    }
}
