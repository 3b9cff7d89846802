/*
 * Exposes the generated QR image as a StateFlow for the QR dialog's layout.
 */
package com.veltero.app.ui.dialogs.qr

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface QrContract {
    interface ViewModel : AbstractViewModel {
        val qrBitmap: StateFlow<Bitmap>
    }
}
