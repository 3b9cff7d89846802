/*
 * Holds a width and height of type AppUtils. ORIGINAL uses Undefined for both, and toString prints
 * the values under the name Size.
 */
package app.dimension

import app.utils.AppUtils

data class Size2(
    val width: AppUtils,
    val height: AppUtils
) {
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val ORIGINAL = Size2(
            width = Undefined,
            height = Undefined
        )
    }
}
