/*
 * Links a username to an address and a protocol type, which may be null.
 */
package com.veltero.app.network.entity.walletId

import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.protocols.ProtocolType

data class WalletIdEntity(
    val username: String,
    val address: String,
    val type: ProtocolType?
) : BaseNetworkEntity()
