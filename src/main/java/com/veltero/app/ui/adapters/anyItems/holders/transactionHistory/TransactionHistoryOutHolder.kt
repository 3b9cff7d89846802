/*
 * Pairs the item_transaction_history_out layout with the Out list item; unlike the
 * view-model-based holders, it accepts any TransactionsHistoryListeners implementation.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import ui.transactionhistory.TransactionsHistoryDelegate
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionHistoryOutHolder(listeners: TransactionsHistoryListeners) : TransactionsHistoryDelegate(listeners) {
    override val layoutRes: Int = R.layout.item_transaction_history_out
    override val modelClass: KClass<*> = TransactionsHistoryItem.Out::class
}
