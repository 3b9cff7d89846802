/*
 * Each list reaching this collector is filtered before the wrapped collector sees it: expired
 * transactions are saved, one awaited call at a time, through the updater's transactionUseCases
 * with hash "0x0", and only after all of them are saved is the remaining list emitted.
 */
package app.balances

import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks transactions older than 5 minutes as failed and leaves them out of the emitted list.
 */
class PendingTransactionCollector(
    private val collector: FlowCollector<List<TransactionDaoEntity>>,
    private val updater: BalanceUpdater
) : FlowCollector<List<TransactionDaoEntity>> {

    override suspend fun emit(value: List<TransactionDaoEntity>) {
        val transactions = mutableListOf<TransactionDaoEntity>()
        for (transaction in value) {
            // The comparison is in milliseconds: a transaction created at 1,000,000 is still
            // passed on at 1,300,000 and is failed once the clock reads 1,300,001.
            if (transaction.createTime + 5 * 60 * 1000 < System.currentTimeMillis()) {
                updater.transactionUseCases.saveEntity(
                    transaction.copy(hash = "0x0", lastStatus = TransactionStatus.FAILED)
                )
            } else {
                transactions.add(transaction)
            }
        }
        collector.emit(transactions)
    }
}
