/*
 * Derives a status for each running transaction from its `typeEth` marker and its transaction
 * type. For bridges, the status is looked up remotely. Only transactions whose status changed are
 * kept. Each pass saves them, recalculates balances, and reports the changed rows that belong to
 * the current wallet's public key.
 */
package app.balances

import com.kenai.jffi.LogHelper
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Repeated order-status synchronization while the scope is active:
 * - load running transactions, group by protocol
 * - for each protocol, call protocolManager.updateTransactions
 * - resolve final status, save changed transactions to db, calculate balances, notify the callback
 */
class OrderStatusSync(
    private val repository: BalanceUpdater,
    private val callback: (List<TransactionDaoEntity>) -> Unit
) {
    /**
     * Passes run back to back, and cancellation is checked only between passes, so a pass that has
     * started always finishes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Grouping by `typeProtocol` gives each `updateTransactions` call a batch from a
            // single protocol, and `flatMap` merges the returned lists.
            val transactions = repository.mainDatabase.getTransactionDao().getTransactionsRuns()
                .groupBy { it.typeProtocol }
                .flatMap {
                    repository.protocolManager.updateTransactions(
                        it.key,
                        it.value
                    )
                }
                .map {
                    // Only the first successful addition entry is used. It replaces the hash, sets
                    // `typeEth` to "0x1" and puts its gas into `txInfo`. Both other branches
                    // return the entry unchanged.
                    val additionTxData =
                        it.additionTxData?.find { item -> item.status == TransactionStatus.SUCCESS }
                    when {
                        additionTxData != null -> {
                            it.copy(
                                hash = additionTxData.hash,
                                typeEth = "0x1",
                                txInfo = additionTxData.gas
                            )
                        }
                        it.typeEth == "0x1" -> it
                        else -> it
                    }
                }.mapNotNull { transactionDaoEntity ->
                    when (transactionDaoEntity.typeEth) {
                        // A null `typeEth` means no outcome yet, so the result is PENDING. "0x1"
                        // is treated as success, and any other value ends as FAILED.
                        null -> TransactionStatus.PENDING
                        "0x1" -> {
                            when {
                                // Approve transactions count as successful whatever their
                                // `typeTransaction` is.
                                transactionDaoEntity.approve -> TransactionStatus.SUCCESS
                                else -> {
                                    when (transactionDaoEntity.typeTransaction) {
                                        TransactionType.SEND, TransactionType.SWAP -> TransactionStatus.SUCCESS
                                        // If there is no Bridge data entry, `first()` throws. The
                                        // catch then keeps `lastStatus`, so the entry is dropped
                                        // below as unchanged.
                                        TransactionType.BRIDGE -> try {
                                            val bridge =
                                                transactionDaoEntity.transactionData.filterIsInstance<TransactionDataTo.Bridge>()
                                                    .first()
                                            val info =
                                                repository.bridgeUseCase.getOrderInfo(bridge.id)
                                            LogHelper.log("OrderManager", "BRIDGE $info")
                                            // Each distinct hash is saved only once as bridge
                                            // input, even if the order info repeats it.
                                            info?.hashes?.distinct()?.forEach { hash ->
                                                repository.transactionUseCases.saveBridgeInput(
                                                    hash,
                                                    transactionDaoEntity
                                                )
                                            }
                                            // A null order info or a null status falls back to
                                            // NEW.
                                            info?.status
                                                ?: TransactionStatus.NEW
                                        } catch (e: Throwable) {
                                            transactionDaoEntity.lastStatus
                                        }
                                        else -> TransactionStatus.SUCCESS
                                    }
                                }
                            }
                        }

                        else -> TransactionStatus.FAILED
                    }.let {
                        // `takeIf` drops entries whose status did not change. For example, if
                        // `lastStatus` is PENDING and `typeEth` is still null, the result is
                        // PENDING again and the entry is discarded. Saving and the balance update
                        // therefore see only changed rows.
                        transactionDaoEntity.copy(
                            updateTime = System.currentTimeMillis(),
                            lastStatus = it
                        ).takeIf { updated -> updated.lastStatus != transactionDaoEntity.lastStatus }
                    }
                }
            repository.transactionUseCases.saveAll(transactions)
            repository.updateBalances(transactions)

            // When there is no cached wallet, `publicKey` is null and only entries with a null
            // `walletKey` pass the filter.
            val publicKey = repository.cacheUseCase.getWalletValue()?.publicKey
            val walletTransactions = transactions.filter { it.walletKey == publicKey }

            // Notify payroll listeners when an employer company was created or deleted
            if (walletTransactions.any {
                    // Only completed company create or delete entries trigger the refresh, and it
                    // is emitted once per pass however many entries match.
                    it.isComplete && it.typeTransaction in listOf(
                        TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
                        TransactionType.SALARY_EMPLOYER_COMPANY_DELETE
                    )
                }) {
                repository.payrollEmployerManager.refreshEvents.emit(Unit)
            }
            // The callback runs on every pass, even with an empty list.
            callback.invoke(walletTransactions)
        }
    }
}
