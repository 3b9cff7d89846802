/*
 * Bundles an address, a message, its signature and a type for wallet ID creation.
 */
package com.veltero.app.network.entity.walletId

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class WalletIdCreateEntity(
    val address: String,
    val signed: String,
    val message: String,
    val type: String
) : BaseNetworkEntity()
