/*
 * A single callback for clicks on the add-token entry, with no arguments.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface WalletMainTokenAddListeners : ItemHolderListeners {
    fun clickAddToken()
}
