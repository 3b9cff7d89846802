/*
 * Holds the optional target network and token ids, as a BaseNetworkEntity subclass.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PayCreateTerminalRequest(
    val targetNetworkId: String?,
    val targetTokenId: String?
) : BaseNetworkEntity()
