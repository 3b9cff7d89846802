/*
 * Pairs the item_transaction_history_in layout with the In list item; unlike the view-model-based
 * holders, it accepts any TransactionsHistoryListeners implementation.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import ui.transactionhistory.TransactionsHistoryDelegate
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionHistoryInHolder(listeners: TransactionsHistoryListeners) : TransactionsHistoryDelegate(listeners) {
    override val layoutRes: Int = R.layout.item_transaction_history_in
    override val modelClass: KClass<*> = TransactionsHistoryItem.In::class
}
