/*
 * Describes an image loaded from a URL string, with an optional error drawable and content padding
 * in dp.
 */
package app.ui

import androidx.annotation.DrawableRes
import com.veltero.app.bindings.ImageHolder

data class UrlImageHolder(
    val srcUrl: String,
    @DrawableRes val errorRes: Int? = null,
    override val contentPaddingDp: Int? = null
) : ImageHolder() {

    override fun toString(): String =
        "Url(srcUrl=$srcUrl, errorRes=$errorRes, contentPaddingDp=$contentPaddingDp)"
}
