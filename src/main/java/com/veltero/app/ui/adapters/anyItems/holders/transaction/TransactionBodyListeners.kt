/*
 * Signatures match TransactionBodyEmployerListeners, so one class implementing both needs a single
 * override of each method.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface TransactionBodyListeners: ItemHolderListeners {
    fun clickAction(address: String?, networkId: String?, networkExplorer: String?)
    fun clickCopy(item: String?)
}
