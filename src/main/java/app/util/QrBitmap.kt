package app.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * The QR code of text as a 400x400 bitmap, the size the receive screen draws its QR at.
 */
fun generateQrBitmap(text: String): Bitmap =
    BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 400, 400)
