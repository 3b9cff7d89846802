/*
 * Declares builders that turn a stored TransactionDaoEntity into HistoryTransaction entries, one
 * method per transaction kind, and exposes a TransactionSubmitter to implementers.
 */
package com.veltero.app.usecases.history

import androidx.annotation.StringRes
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import app.transactions.TransactionSubmitter

interface HistoryTransactionHolder {

    val transactionUseCases: TransactionSubmitter

    fun generateBridgeHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction

    fun generateCancelItem(transaction: TransactionDaoEntity): HistoryTransaction

    /**
     * Unlike the other builders, this one also takes a wallet key alongside the transaction.
     */
    fun generateInputItem(walletKey: String, transaction: TransactionDaoEntity): HistoryTransaction

    fun generateSwapHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction

    fun generateInputHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction

    /**
     * Only the send builder returns a list, so one stored transaction can produce several history
     * entries.
     */
    fun generateSendHistoryItem(transaction: TransactionDaoEntity): List<HistoryTransaction>

    fun generateApproveHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction

    /**
     * The label comes from a string resource id that the caller passes in.
     */
    fun generateBaseHistoryItem(
        transaction: TransactionDaoEntity,
        @StringRes name: Int,
    ): HistoryTransaction

    fun generateSendToSelfHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction
}
