/*
 * Pairs the item_transaction_history_cancel layout with TransactionsHistoryItem.Cancel for the
 * shared delegate; the wallet view model is handed to the superclass as its listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import ui.transactionhistory.TransactionsHistoryDelegate
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionHistoryCancelHolder(listeners: WalletMainContract.ViewModel) : TransactionsHistoryDelegate(listeners) {
    override val layoutRes: Int = R.layout.item_transaction_history_cancel
    override val modelClass: KClass<*> = TransactionsHistoryItem.Cancel::class
}
