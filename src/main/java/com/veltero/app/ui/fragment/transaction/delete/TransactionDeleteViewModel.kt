/*
 * Drives the transaction delete screen. The id from the arguments selects a transaction to
 * observe, that transaction passes through two CancelTransactionCollector stages, and the second
 * stage's lists become details for the fragment. All three flows start eagerly in viewModelScope
 * and run on IO from construction until the scope is cancelled. Approving asks for a PIN; a
 * successful PIN event runs CancelTransactionAction, and a failure goes to ActionHandler before
 * navigating back.
 */
package com.veltero.app.ui.fragment.transaction.delete

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInIo
import app.platform.go
import app.transaction.gas.GasInfo
import app.transactions.ProtocolHolder
import app.transactions.TransactionSubmitter
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.GasDataHelper
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import app.coroutines.TransactionConfirmBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import transactiondelete.CancelTransactionCollector
import app.error2.StringResException
import app.platform.NavigationHelper
import app.torlero.ActionHandler
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import transactiondelete.CancelTransactionAction
import app.platform.navigateBack

class TransactionDeleteViewModel(
    override val transactionUseCases: TransactionSubmitter,
    val transactionDeleteUseCases: ProtocolHolder,
    override val gasDataHelper: GasDataHelper,
    val networkWalletUseCase: NetworkWalletLocalSource,
) : BaseViewModel(), TransactionConfirmConvertHolder, TransactionDeleteContract.ViewModel {

    /**
     * A null argument id maps to a single null. transformLatest cancels the previous observation
     * when a new id arrives, so only the latest id's transaction is followed; the value is null
     * until the first emission.
     */
    val transactionFlow = arguments.stateInIo(
        viewModelScope, String::class
    ).transformLatest { id ->
        emitAll(id?.let { transactionUseCases.observeTransaction(it) } ?: flowOf(null))
    }.onEach {
        // Leaves the screen once the transaction has reached a final state; a null or non-final
        // transaction keeps it open.
        if (it != null && it.isFinal()) navigateBack()
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, null)

    /**
     * The cast lets CancelTransactionCollector emit into this transform's collector typed as Any?;
     * detailsFlow builds the collector the same way and differs only in the integer argument.
     */
    @Suppress("UNCHECKED_CAST")
    val transactionItemsFlow = transactionFlow.transform<TransactionDaoEntity?, TransactionDaoEntity?> {
        CancelTransactionCollector(this as FlowCollector<Any?>, this@TransactionDeleteViewModel, 0).emit(it)
    }.flowOn(
        Dispatchers.IO
    ).stateIn(viewModelScope, started = SharingStarted.Eagerly, null)

    /**
     * Starts as an empty list, so the fragment shows only its spacing item until this stage emits;
     * every transactionItemsFlow value, null included, is passed to the collector.
     */
    @Suppress("UNCHECKED_CAST")
    private val detailsFlow: StateFlow<List<Any>> = transactionItemsFlow.transform<TransactionDaoEntity?, List<Any>> {
        CancelTransactionCollector(this as FlowCollector<Any?>, this@TransactionDeleteViewModel, 1).emit(it)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, emptyList())

    override val details: StateFlow<List<Any>>
        get() = detailsFlow

    /**
     * Public and mutable, starting true; nextEnabled exposes it to the fragment as a read-only
     * StateFlow.
     */
    val nextEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val nextEnabled: StateFlow<Boolean>
        get() = nextEnabledFlow

    override fun clickSpeedUp() {

    }

    override fun clickRepeat() {

    }

    override fun clickAction(network: String?, address: String?, token: String?) {
        loadNotBlocking {
            // Opens the address actions dialog; a missing address fails with the address error.
            NavigationHelper.navigate(this, R.id.addressActionsDialog, AddressActionsDialogData(network ?: throw StringResException(R.string.error_address), address, token))
        }
    }

    /**
     * Null text does nothing. The checks run in order, so text holding both "@" and "0x", such as
     * "a@0x1", gets the wallet id message, "0xab" gets the hash message and "abc" the plain one.
     * Either marker may appear anywhere in the text.
     */
    override fun clickCopy(text: String?) {
        text?.let {
            val message = when {
                it.contains("@") -> R.string.wallet_id_copied
                it.contains("0x") -> R.string.hash_copied
                else -> R.string.copied
            }
            sendCopyEvent(StringResArgs(message), text)
        }
    }

    override fun clickBack() {
        navigateBack()
    }

    /**
     * The event key here must equal the one onEvent checks, or a successful PIN never starts the
     * cancel.
     */
    override fun clickApprove() {
        nextPinConfirm(
            "key_event_pin_confirm",
            StringResArgs(R.string.confirm_transaction_pin_description),
            EventPinConfirmItem("key_confirm_event_pin_transaction_delete")
        )
    }

    /**
     * A null or false success is ignored. On success the cancel runs under loadBlocking, and this
     * method navigates back only on its error path; otherwise leaving the screen happens in
     * transactionFlow once the observed transaction is final.
     */
    override fun onEvent(success: Boolean?, value: EventPinConfirmItem) {
        if (success == true && value?.key == "key_confirm_event_pin_transaction_delete") {
            loadBlocking { CancelTransactionAction(this)() }.onError { throwable ->
                ActionHandler(this, 19)(throwable)
                navigateBack()
            }
        }
    }

    /* ---------- Convert Functions ---------- */

    override fun convertGas(
        item: TransactionDaoEntity, txInfo: TxInfo?
    ): GasInfo {
        // This and the overrides below repeat their interface defaults' builder calls, except the
        // single-item convertToTransactionConfirmData.
        return TransactionConfirmBuilder.createGasItem(item, txInfo)
    }

    override fun convertToEmployerHeaderData(item: TransactionDaoEntity): List<TransactionItem> {
        return TransactionConfirmBuilder.buildEmployerItems(this, item)
    }

    override fun convertToEmployerTitleData(item: TransactionDaoEntity): List<TransactionItem> {
        return TransactionConfirmBuilder.buildEmployerTitleItems(this, item)
    }

    override fun convertToInputData(
        transaction: TransactionDaoEntity, walletAddress: String?, confirm: Boolean
    ): List<TransactionItem> {
        return TransactionConfirmBuilder.convertToSendData(transaction, walletAddress, confirm)
    }

    override fun convertToBridgeData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
        return TransactionConfirmBuilder.convertToBridgeData(item, confirm)
    }

    override fun convertToCancelData(
        item: TransactionDaoEntity, confirm: Boolean
    ): List<TransactionItem> {
        return TransactionConfirmBuilder.convertToCancelData(this, item, confirm)
    }

    override fun convertToPaymentData(item: TransactionDaoEntity, confirm: Boolean): List<Any> {
        return TransactionConfirmBuilder.buildPaymentItems(this, item, confirm)
    }

    /**
     * Unlike the interface default, a null item is not turned into an empty list here: it goes to
     * convertTransactionDataItem, and wallet is not used.
     */
    override suspend fun convertToTransactionConfirmData(
        item: TransactionDataItem?, wallet: String?
    ): List<Any> {
        return TransactionConfirmBuilder.convertTransactionDataItem(this, item)
    }

    override suspend fun convertToTransactionConfirmData(
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity?,
        wallet: String?,
        confirm: Boolean
    ): List<Any> {
        return TransactionConfirmBuilder.buildConfirmData(this, networks, item, wallet, confirm)
    }

    override fun convertToSendData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> {
        return TransactionConfirmBuilder.buildInputItems(this, item, confirm)
    }

    override fun convertToSwapData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> {
        return TransactionConfirmBuilder.buildSwapItems(this, item, confirm)
    }

    override fun convertToApproveData(item: TransactionDaoEntity, confirm: Boolean): List<TransactionItem> {
        return TransactionConfirmBuilder.convertToApproveData(this, item, confirm)
    }

    override fun convertToWebData(
        networks: List<BalanceNetworkEntity>, item: TransactionDaoEntity, confirm: Boolean
    ): List<TransactionItem> {
        return TransactionConfirmBuilder.buildNetworkItems(this, networks, item, confirm)
    }
}
