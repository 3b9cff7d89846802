/*
 * Pairs the item_transaction_history_swap layout with TransactionsHistoryItem.Swap for the shared
 * delegate; the wallet view model is handed to the superclass as its listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import ui.transactionhistory.TransactionsHistoryDelegate
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionHistorySwapHolder(listeners: WalletMainContract.ViewModel) : TransactionsHistoryDelegate(listeners) {
    override val layoutRes: Int = R.layout.item_transaction_history_swap
    override val modelClass: KClass<*> = TransactionsHistoryItem.Swap::class
}
