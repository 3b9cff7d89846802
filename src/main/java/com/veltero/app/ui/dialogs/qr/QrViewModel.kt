/*
 * Treats the dialog's arguments as the String to encode, maps them through generateQrBitmap and
 * keeps the latest bitmap in a StateFlow tied to viewModelScope.
 */
package com.veltero.app.ui.dialogs.qr

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.util.generateQrBitmap
import app.flow.helpers.stateInIoMapped
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

class QrViewModel : BaseViewModel(), QrContract.ViewModel {

    override val qrBitmap: StateFlow<Bitmap> = arguments.stateInIoMapped(viewModelScope) { data: String ->
        generateQrBitmap(data)
    }

}
