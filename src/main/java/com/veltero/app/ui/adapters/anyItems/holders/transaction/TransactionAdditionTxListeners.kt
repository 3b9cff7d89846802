package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TransactionAdditionTxListeners: ItemHolderListeners {

    /**
     * Receives an address with its network id and explorer. The parameters are nullable like
     * TransactionBodyListeners.clickAction, whose one override serves both.
     */
    fun clickAction(address: String?, networkId: String?, networkExplorer: String?)
}
