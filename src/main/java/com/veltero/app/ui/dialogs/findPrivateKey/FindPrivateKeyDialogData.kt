/*
 * Argument holding a key string and its protocol types; @Keep keeps it from being stripped by
 * shrinking.
 */
package com.veltero.app.ui.dialogs.findPrivateKey

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class FindPrivateKeyDialogData(
    val key: String,
    val protocols: List<ProtocolType>,
)
