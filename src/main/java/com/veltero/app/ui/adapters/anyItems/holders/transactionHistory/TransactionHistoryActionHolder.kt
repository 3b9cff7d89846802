/*
 * Pairs the item_transaction_history layout with TransactionsHistoryItem.Action for the shared
 * delegate; the wallet view model is handed unchanged to the superclass as its listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import ui.transactionhistory.TransactionsHistoryDelegate
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionHistoryActionHolder(listeners: WalletMainContract.ViewModel) : TransactionsHistoryDelegate(listeners) {
    override val layoutRes: Int = R.layout.item_transaction_history
    override val modelClass: KClass<*> = TransactionsHistoryItem.Action::class
}
