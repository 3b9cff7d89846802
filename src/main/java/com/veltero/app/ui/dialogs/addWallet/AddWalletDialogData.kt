/*
 * Arguments for the add-wallet sheet: a protocol type and an optional seed id.
 */
package com.veltero.app.ui.dialogs.addWallet

import androidx.annotation.Keep

import com.veltero.app.protocols.ProtocolType

@Keep
data class AddWalletDialogData(
    val type: ProtocolType,
    val seedId: Long? = null
)
