/*
 * Immutable data for one connection row, pairing a wallet address and its topics with display
 * fields.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

@Keep
data class ConnectItem(
    val walletAddress: String,
    val topic: String,
    val pairingTopic: String,
    val icon: String,
    val name: String,
    val url: String,
)
