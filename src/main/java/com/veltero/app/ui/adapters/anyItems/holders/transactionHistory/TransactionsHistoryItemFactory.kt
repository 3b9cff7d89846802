@file:JvmName("TransactionsHistoryItemFactory")

package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

// Wraps a history transaction into the list item type matching its kind.
fun create(showBalance: Boolean, item: HistoryTransaction): TransactionsHistoryItem = when (item) {
    is HistoryTransaction.Action -> TransactionsHistoryItem.Action(showBalance, item)
    is HistoryTransaction.Approve -> TransactionsHistoryItem.Approve(showBalance, item)
    is HistoryTransaction.Cancel -> TransactionsHistoryItem.Cancel(showBalance, item)
    is HistoryTransaction.In -> TransactionsHistoryItem.In(showBalance, item)
    is HistoryTransaction.Out -> TransactionsHistoryItem.Out(showBalance, item)
    is HistoryTransaction.Swap -> TransactionsHistoryItem.Swap(showBalance, item)
    is HistoryTransaction.Employer -> TransactionsHistoryItem.Employer(showBalance, item)
}
