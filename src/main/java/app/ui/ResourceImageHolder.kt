/*
 * Describes an image taken from a drawable resource, with an optional tint colour, error drawable
 * and content padding in dp.
 */
package app.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.veltero.app.bindings.ImageHolder

data class ResourceImageHolder(
    @DrawableRes val srcRes: Int,
    @ColorRes val tintRes: Int? = null,
    @DrawableRes val errorRes: Int? = null,
    override val contentPaddingDp: Int? = null,
) : ImageHolder() {

    override fun toString(): String =
        "Resource(srcRes=$srcRes, tintRes=$tintRes, errorRes=$errorRes, contentPaddingDp=$contentPaddingDp)"
}
