/*
 * Request to update a terminal: nullable target network and token ids, plus a flag that blocks the
 * terminal.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PayUpdateTerminalRequest(
    val targetNetworkId: String?,
    val targetTokenId: String?,
    val blockTerminal: Boolean
) : BaseNetworkEntity()
