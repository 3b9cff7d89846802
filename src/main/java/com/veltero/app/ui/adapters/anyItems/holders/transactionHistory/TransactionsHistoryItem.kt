/*
 * Wraps a HistoryTransaction for the history list together with a showBalance flag. The factory's
 * create picks the subclass from the transaction's runtime type, and each subclass narrows item to
 * the matching HistoryTransaction subtype; holders name these subclasses as their modelClass. As
 * data classes, two items are equal only when both showBalance and item match.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transactionHistory

import androidx.annotation.Keep
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction

@Keep
sealed class TransactionsHistoryItem {
    abstract val item: HistoryTransaction
    abstract val showBalance: Boolean

    @Keep
    data class Action(override val showBalance: Boolean, override val item: HistoryTransaction.Action) : TransactionsHistoryItem()

    @Keep
    data class Approve(override val showBalance: Boolean, override val item: HistoryTransaction.Approve) : TransactionsHistoryItem()

    @Keep
    data class Cancel(override val showBalance: Boolean, override val item: HistoryTransaction.Cancel) : TransactionsHistoryItem()

    @Keep
    data class Employer(override val showBalance: Boolean, override val item: HistoryTransaction.Employer) : TransactionsHistoryItem()

    @Keep
    data class In(override val showBalance: Boolean, override val item: HistoryTransaction.In) : TransactionsHistoryItem()

    @Keep
    data class Out(override val showBalance: Boolean, override val item: HistoryTransaction.Out) : TransactionsHistoryItem()

    @Keep
    data class Swap(override val showBalance: Boolean, override val item: HistoryTransaction.Swap) : TransactionsHistoryItem()
}
