/*
 * Builds the flows and data behind the transaction details screen: the transaction observed by id,
 * the converted item list for the wallet's networks, and the completion-action state derived from
 * the transaction status.
 */
package app.transaction.details

import androidx.lifecycle.viewModelScope
import app.coroutines.convertWithDefaults
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.details.CompleteState
import com.veltero.app.ui.fragment.transaction.details.TransactionActionData
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

fun TransactionDetailsViewModel.actionFlow(
    actionData: TransactionActionData?,
    txData: TransactionDaoEntity?,
) = actionData?.onCompleteAction?.let {
    // The action name is fetched only after the transaction reports SUCCESS; any other status, or
    // a null transaction, yields WAIT.
    if (txData?.lastStatus == TransactionStatus.SUCCESS) {
        getActionName(viewModelScope, it, actionData.onCompleteItem)
    } else {
        flowOf(CompleteState.WAIT)
    }
} ?: flowOf(null)

suspend fun TransactionDetailsViewModel.loadConvertedData(
    networkData: WalletDataEntity?,
    txEntity: TransactionDaoEntity?,
): List<Any>? {
    return when (txEntity) {
        null -> { null }
        else -> {
            // Missing wallet data ends early with null, before networks are fetched.
            networkData ?: return null
            val networks = networkWalletUseCase.getNetworks(networkData.publicKey)
            runCatching {
                convertWithDefaults(
                    networks = networks,
                    transaction = txEntity,
                    ownerAddress = networkData.publicKey
                )
            }.onFailure(::showError).getOrNull()
        }
    }
}

suspend fun TransactionDetailsViewModel.emitTransactionFlow(
    collector: FlowCollector<TransactionDaoEntity?>,
    txId: String?,
) = collector.emitAll(
    txId?.let {
        transactionUseCases.observeTransaction(it)
    } ?: flowOf(null)
)
