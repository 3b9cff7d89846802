/*
 * Maps stored or server-sent transaction data to the item lists the confirm screens show, handing
 * every build to TransactionConfirmBuilder. Most methods pass this holder to the builder along
 * with the entity, while convertGas, convertToInputData and convertToBridgeData pass only their
 * arguments. Both convertToTransactionConfirmData overloads meet in the private buildConfirmData.
 * The single-item overload reaches it after wrapping its item's network in a one-element list.
 */
package com.veltero.app.ui.fragment.transaction.confirm.holders

import app.coroutines.TransactionConfirmBuilder
import app.transaction.gas.GasInfo
import app.transactions.TransactionSubmitter
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.GasDataHelper
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem

/**
 * Turns transaction data into item lists for the confirm screen. Implementers supply the submitter
 * and gas helper declared below; the builders default to TransactionConfirmBuilder's.
 */
interface TransactionConfirmConvertHolder {

    /**
     * Both properties are abstract with no default, so every implementing class must provide them.
     */
    val transactionUseCases: TransactionSubmitter
    val gasDataHelper: GasDataHelper

    /**
     * A null item yields an empty list without calling the builder; otherwise the item's own
     * network becomes a one-element network list, transform() supplies the entity, and confirm is
     * always true. Example: an item on one network becomes buildConfirmData(listOf(thatNetwork),
     * entity, wallet, true).
     */
    suspend fun convertToTransactionConfirmData(item: TransactionDataItem?, wallet: String?): List<Any> =
        item?.let { buildConfirmData(listOf(it.network), it.transform(), wallet, true) } ?: emptyList()
    /**
     * Passes all four arguments through unchanged, so the caller chooses the networks and the
     * confirm flag, and a null item still reaches the builder.
     */
    suspend fun convertToTransactionConfirmData(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity?,
        wallet: String?,
        confirm: Boolean
    ): List<Any> = buildConfirmData(networks, item, wallet, confirm)

    /**
     * A private function with a body, which Kotlin allows in interfaces; implementers can't
     * override it, so overriding either public overload bypasses it rather than replacing it.
     */
    private fun buildConfirmData(networks: List<BalanceNetworkEntity>, item: TransactionDaoEntity?, wallet: String?, confirm: Boolean) =
        TransactionConfirmBuilder.buildConfirmData(this, networks, item, wallet, confirm)

    /**
     * Builds gas info from the entity and the optional tx info without handing the builder this
     * holder.
     */
    fun convertGas(item: TransactionDaoEntity, txInfo: TxInfo?): GasInfo = TransactionConfirmBuilder.createGasItem(item, txInfo)

    fun convertToEmployerHeaderData(item: TransactionDaoEntity): List<TransactionItem> = TransactionConfirmBuilder.buildEmployerItems(this, item)
    fun convertToEmployerTitleData(item: TransactionDaoEntity): List<TransactionItem> = TransactionConfirmBuilder.buildEmployerTitleItems(this, item)
    /**
     * Delegates to the builder's convertToSendData, without this holder; the convertToSendData
     * method below is the one that uses buildInputItems.
     */
    fun convertToInputData(transaction: TransactionDaoEntity, walletAddress: String?, confirm: Boolean): List<TransactionItem> =
        TransactionConfirmBuilder.convertToSendData(transaction, walletAddress, confirm)
    /**
     * Like convertGas, passes no holder to the builder.
     */
    fun convertToBridgeData(item: TransactionDaoEntity, confirm: Boolean): List<Any> = TransactionConfirmBuilder.convertToBridgeData(item, confirm)
    fun convertToCancelData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> = TransactionConfirmBuilder.convertToCancelData(this, item, confirm)
    fun convertToPaymentData(item: TransactionDaoEntity, confirm: Boolean): List<Any> = TransactionConfirmBuilder.buildPaymentItems(this, item, confirm)
    fun convertToSendData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> = TransactionConfirmBuilder.buildInputItems(this, item, confirm)
    fun convertToSwapData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> = TransactionConfirmBuilder.buildSwapItems(this, item, confirm)
    fun convertToApproveData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> = TransactionConfirmBuilder.convertToApproveData(this, item, confirm)
    /**
     * Besides the confirm-data overload, this is the only method taking a network list, which goes
     * to buildNetworkItems together with this holder.
     */
    fun convertToWebData(
        networks: List<BalanceNetworkEntity>, item: TransactionDaoEntity, confirm: Boolean
    ): List<TransactionItem> = TransactionConfirmBuilder.buildNetworkItems(this, networks, item, confirm)
}
