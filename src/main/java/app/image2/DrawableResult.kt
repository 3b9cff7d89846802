/*
 * Holds a decoded drawable and whether it was downsampled, with value equality over both fields.
 */
package app.image2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableResult(
    drawable: BitmapDrawable,
    val isSampled: Boolean
) {

    val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult && drawable == other.drawable && isSampled == other.isSampled
    }

    override fun hashCode(): Int {
        // Combines the two fields with the usual 31 multiplier, which keeps it consistent with
        // equals.
        return drawable.hashCode() * 31 + isSampled.hashCode()
    }
}
