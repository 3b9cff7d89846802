/*
 * Carries the protocol types to offer and the preselected one; select defaults to true and data to
 * null.
 */
package com.veltero.app.ui.dialogs.walletType

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType

@Keep
data class WalletTypeDialogExtra(
    val types: List<ProtocolType>,
    val selectedType: ProtocolType?,
    val select: Boolean = true,
    val data: String? = null,
)
