/*
 * Callbacks a token details row raises on taps, built on the shared item holder listener type.
 */
package com.veltero.app.ui.adapters.anyItems.holders.token

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TokenDetailsDataListeners: ItemHolderListeners {

    fun clickReceive()
    /**
     * Send, swap and bridge receive the selected network, which may be null; receive, delete and
     * chart take no arguments.
     */
    fun clickSend(network: BalanceNetworkEntity?)
    fun clickSwap(network: BalanceNetworkEntity?)
    fun clickBridge(network: BalanceNetworkEntity?)
    fun clickDeleteToken()
    fun clickChart()
}
