/*
 * Wraps a single message string as a network entity.
 */
package com.veltero.app.network.entity.walletId

import com.veltero.app.network.BaseNetworkEntity

data class WalletIdMessage(
    val message: String
) : BaseNetworkEntity()
