/*
 * Callbacks for a transaction body row: act on an address with its network id and explorer, or
 * copy a value.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TransactionBodyEmployerListeners: ItemHolderListeners {
    fun clickAction(address: String?, networkId: String?, networkExplorer: String?)
    fun clickCopy(item: String?)
}
