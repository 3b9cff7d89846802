/*
 * Sits between a flow and its downstream collector and reshapes each emitted transaction entity by
 * the mode fixed at construction. Mode 0 passes on a new cancel transaction derived from the
 * entity, and other modes pass on the confirmation items built for it. A null entity passes on
 * null in mode 0 and an empty list otherwise.
 */
package transactiondelete

import app.coroutines.TransactionConfirmBuilder
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.veltero.app.network.entity.transactions.TransactionStatus
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

internal class CancelTransactionCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: TransactionDeleteViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    // Mode 0 emits the cancelling copy of the transaction, any other mode its confirmation items
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // The copy gets a new random id, current create and update times, zero amounts,
            // created status and cancel type, plus one cancel data entry linking back to the
            // original id and hash. The first existing data entry supplies walletTo, so
            // transactionData must be non-empty.
            val entity = value as TransactionDaoEntity?
            val newData = entity?.copy(
                id = UUID.randomUUID().toString(),
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis(),
                typeTransaction = TransactionType.CANCEL,
                amount = BigDecimal.ZERO,
                amountInWei = BigInteger.ZERO,
                lastStatus = TransactionStatus.CREATED,
                txInfo = viewModel.transactionDeleteUseCases.protocolManager.getTransactionDeleteTxInfo(entity),
                transactionData = listOf(TransactionDataTo.Cancel(
                    walletTo = (entity.transactionData.first() as TransactionDataTo).walletToValue,
                    originalTransactionId = entity.id,
                    originalTransactionHash = entity.hash,
                )),
            )
            collector.emit(newData)
        } else {
            val entity = value as TransactionDaoEntity?
            val data: List<Any> = entity?.let { viewModel.networkWalletUseCase.getNetworks(entity.walletKey) }?.let {
                TransactionConfirmBuilder.convertWithDefaults(
                    fragment = viewModel,
                    networks = it,
                    transaction = entity,
                )
            } ?: listOf()

            collector.emit(data)
        }
    }
}
