/*
 * Wraps one balance token with flags for showing its network and its balance.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class WalletMainTokenItem(
    val showNetwork: Boolean,
    val showBalance: Boolean,
    val item: BalanceTokenEntity
)
