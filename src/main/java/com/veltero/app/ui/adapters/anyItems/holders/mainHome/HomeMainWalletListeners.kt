/*
 * Callbacks for a wallet entry: one receives the whole item, the other only its address.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainHome

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface HomeMainWalletListeners: ItemHolderListeners {
    fun clickWallet(item: HomeMainWalletItem)
    fun clickCopyAddress(address: String)
}
