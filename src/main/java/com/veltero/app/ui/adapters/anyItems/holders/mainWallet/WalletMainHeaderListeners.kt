/*
 * Click callbacks for changing network, selecting the wallet and scanning from the wallet header.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainHeaderListeners : ItemHolderListeners {
    fun clickChangeNetwork()
    fun clickWallet()
    fun clickScan()
}
