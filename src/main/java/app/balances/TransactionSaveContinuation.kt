/*
 * Passes the list unchanged to updateBalances on the receiving BalanceUpdater.
 */
package app.balances

import com.veltero.app.room.entities.TransactionDaoEntity

suspend fun BalanceUpdater.saveTransactions(transactions: List<TransactionDaoEntity>) {
    updateBalances(transactions)
}
