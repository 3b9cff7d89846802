/*
 * Submits each transaction through transactionUseCases in list order; an empty list does nothing.
 */
package app.balances

import com.veltero.app.room.entities.TransactionDaoEntity

suspend fun BalanceUpdater.flushTransactions(transactions: List<TransactionDaoEntity>) {
    for (transaction in transactions) {
        transactionUseCases.submitEntity(transaction)
    }
}
