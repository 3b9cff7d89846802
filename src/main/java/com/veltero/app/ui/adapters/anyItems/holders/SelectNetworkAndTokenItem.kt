/*
 * Row data pairing a pay network with a token; the network and token each have their own enabled
 * flag, and both flags default to true.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity

@Keep
data class SelectNetworkAndTokenItem(
    val network: PayNetworkEntity,
    val token: PayTokenEntity,
    val networkEnabled: Boolean = true,
    val tokenEnabled: Boolean = true
)
