/*
 * Arguments for the info dialog, which InfoDialogViewModel reads as this class through stateInIo.
 */
package com.veltero.app.ui.dialogs.info

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs

@Keep
data class InfoDialogData(
    val title: StringResArgs,
    val message: StringResArgs,
    val isCancelable: Boolean,
)
