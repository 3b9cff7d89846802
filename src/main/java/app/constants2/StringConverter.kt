/*
 * Turns a nullable string into a QR bitmap; null passes through as null.
 */
package app.constants2

import android.graphics.Bitmap
import app.util.generateQrBitmap

object StringConverter : (String?) -> Bitmap? {
    override fun invoke(p1: String?): Bitmap? = p1?.let {
        generateQrBitmap(it)
    }
}
