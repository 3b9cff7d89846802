/*
 * Pairs the item_transaction_history_approve layout with the Approve list item; the wallet view
 * model is passed to the superclass as listeners.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import ui.transactionhistory.TransactionsHistoryDelegate
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

class TransactionHistoryApproveHolder(listeners: WalletMainContract.ViewModel) : TransactionsHistoryDelegate(listeners) {
    override val layoutRes: Int = R.layout.item_transaction_history_approve
    /**
     * The factory's create wraps every HistoryTransaction.Approve in this class.
     */
    override val modelClass: KClass<*> = TransactionsHistoryItem.Approve::class
}
