/*
 * Single callback a bridge transaction row raises to copy a value, which may be null.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TransactionBridgeHolderListeners: ItemHolderListeners {

    fun clickCopy(item: String?)
}
