/*
 * Click callbacks for the receive, send, swap and bridge actions, extending the shared holder
 * listener type.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainActionsListeners : ItemHolderListeners {
    fun clickReceive()
    fun clickSend()
    fun clickSwap()
    fun clickBridge()
}
