package com.veltero.app.ui.dialogs.bridgeDetails.adapters

import androidx.annotation.Keep

/**
 * One target row of the bridge details dialog: its step number, the target network's name and
 * icon, the amount, the fee text, the gas in the native coin and the gas value.
 */
@Keep
data class BridgeDetailsItem(
    val position: String,
    val target: String,
    val targetIcon: String?,
    val amount: String,
    val fee: String,
    val gas: String,
    val gasValue: String?,
)
