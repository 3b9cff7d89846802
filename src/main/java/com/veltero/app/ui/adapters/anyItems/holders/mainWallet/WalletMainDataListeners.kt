/*
 * Click callbacks for copying the wallet address, opening web and showing the balance.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainDataListeners : ItemHolderListeners {
    fun clickCopyWalletAddress()
    fun clickOpenWeb()
    fun clickShowBalance()
}
