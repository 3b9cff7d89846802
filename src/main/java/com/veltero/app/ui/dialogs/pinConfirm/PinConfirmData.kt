/*
 * Arguments for the PIN confirmation dialog, decoded by its view model.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs

@Keep
data class PinConfirmData(
    val desc: StringResArgs?,
    val data: String?,
    val key: String,
)
