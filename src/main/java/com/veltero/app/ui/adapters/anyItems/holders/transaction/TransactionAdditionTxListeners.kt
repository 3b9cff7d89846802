package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TransactionAdditionTxListeners: ItemHolderListeners {

    /**
     * Receives an address with its network id and explorer, all non-null.
     */
    fun clickAction(address: String, networkId: String, networkExplorer: String)
}
