/*
 * Holds the balance networks plus flags that enable swap and bridge for a wallet actions row.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class WalletMainActionsItem(
    val networks: List<BalanceNetworkEntity>,
    val enableSwap: Boolean,
    val enableBridge: Boolean
)
