/*
 * Pairs the chosen protocol type with an optional data string.
 */
package com.veltero.app.ui.dialogs.walletType

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class WalletTypeDialogResult(
    val protocol: ProtocolType,
    val data: String? = null,
)
