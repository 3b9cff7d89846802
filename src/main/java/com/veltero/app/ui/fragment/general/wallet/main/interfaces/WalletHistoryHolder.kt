/*
 * Describes a view model that holds a wallet flow, turns stored transaction rows into history
 * groups built around a creation time, and opens details for a chosen entry.
 */
package com.veltero.app.ui.fragment.general.wallet.main.interfaces

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.model.AbstractViewModel
import app.history.mapper.TransactionHistoryBuilder

interface WalletHistoryHolder: AbstractViewModel, BaseWalletHolder {
    val historyTransactionUseCases: TransactionHistoryBuilder

    fun openTransactionDetails(transaction: HistoryTransaction)

    /**
     * Suspends, so callers must run it in a coroutine; the wallet argument may be null.
     */
    suspend fun generateHistory(wallet: WalletDataEntity?, dbTransactions: List<TransactionDaoEntity>): List<HistoryGroupTransaction>
}
