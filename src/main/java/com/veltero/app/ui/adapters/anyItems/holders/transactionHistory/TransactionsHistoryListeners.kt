/*
 * Adds one callback for a clicked history transaction to the shared item holder listener contract.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

interface TransactionsHistoryListeners : ItemHolderListeners {
    fun clickTransaction(transaction: HistoryTransaction)
}
