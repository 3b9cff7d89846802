/*
 * Dialog arguments: a seed, a protocol type and the starting index.
 */
package com.veltero.app.ui.dialogs.selectIndexWallet

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class SelectIndexWalletDialogData(val seed : String, val protocolType: ProtocolType, val startIndex: Int)
