/*
 * Maps a string to a QR bitmap; a null input returns null without calling the generator.
 */
package app.text

import android.graphics.Bitmap
import app.util.generateQrBitmap

object StringMapper : (String?) -> Bitmap? {
    override operator fun invoke(s: String?): Bitmap? = s?.run { generateQrBitmap(this) }
}
