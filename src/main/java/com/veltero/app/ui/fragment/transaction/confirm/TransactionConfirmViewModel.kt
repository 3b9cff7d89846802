/*
 * Drives the transaction confirm screen: the transaction comes from the screen arguments, either
 * as a ConfirmTransactionItem or as a bare TransactionDataItem, and gas, nonce or fee edits kept
 * in txInfoState are laid over it to form transactionState. Title, action name, rows and button
 * flags are all derived from transactionState. While resumed, a loop checks every two seconds:
 * bridge and swap transactions older than ten minutes get a timeout dialog, and stale fee data is
 * refreshed through the protocol manager, with a higher commission offered for approval. onResume
 * and onPause must bracket the screen's visibility, since they start and stop that loop and gate
 * its dialogs.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.GasDataHelper
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.dialogs.cyviMex.CyviMexData
import com.veltero.app.ui.dialogs.info.InfoDialogData
import com.veltero.app.ui.events.CyviMexResult
import com.veltero.app.ui.events.EventConfirmResult
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmActionHolder
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.withExceptionHandler
import app.flow.helpers.stateInIo
import app.flow.mapper.ValueMappingCollector
import app.flow11.ConfirmTransactionAction
import app.error2.StringResException
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import app.platform.navigate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import app.flow.helpers.stateInLaunch
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import app.platform.navigateBack
import app.platform.navigateTo
import app.wallet.network.NetworkWalletLocalSource
import app.transactions.TransactionSubmitter
import app.util.isLessThan
import app.api.continuations.WalletDbOperations

class TransactionConfirmViewModel(
    override val payrollRepository: PayrollRepository,
    override val payrollEmployerManager: EmployerCompanyManager,
    override val transactionUseCases: TransactionSubmitter,
    override val gasDataHelper: GasDataHelper,
    val walletRepository: WalletDbOperations,
    val networkWalletUseCase: NetworkWalletLocalSource,
    val protocolManager: ProtocolManager,
) : BaseViewModel(),
    TransactionConfirmContract.ViewModel,
    TransactionConfirmConvertHolder,
    TransactionConfirmActionHolder {

    /**
     * Read from the screen arguments by type; stays null until such an argument is found.
     */
    val confirmItemFlow = arguments
        .stateInIo<ConfirmTransactionItem?>(viewModelScope, ConfirmTransactionItem::class)
        .stateInLaunch(viewModelScope, null)

    private val transactionDataFlow = arguments
        .stateInIo<TransactionDataItem?>(viewModelScope, TransactionDataItem::class)
        .stateInLaunch(viewModelScope, null)

    /**
     * User override of the fee data; null means the loaded item's own txInfo is used.
     */
    val txInfoState = MutableStateFlow<TxInfo?>(null)

    /**
     * Whichever source emitted last wins. A ConfirmTransactionItem contributes only its
     * item.
     */
    private val transactionDataState = merge(
        confirmItemFlow.map { it?.item },
        transactionDataFlow,
    )
        // Only an item goes on: the other source's first null, when it comes after the item, would replace it.
        .filterNotNull()
        .stateInLaunch(viewModelScope, null)

    /**
     * Lays a non-null override over the item's txInfo; a null item stays null whatever the
     * override holds.
     */
    val transactionState = combine(transactionDataState, txInfoState) { txData, txInfo ->
        if (txData == null || txInfo == null) txData else txData.copy(txInfo = txInfo)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Title and action name by transaction type (ValueMappingCollector's cases 28 and 29).
    override val title = flow<StringResArgs?> { transactionState.collect(ValueMappingCollector(this, 28)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val actionName = flow<StringResArgs?> { transactionState.collect(ValueMappingCollector(this, 29)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Rebuilt on every transaction change; no transaction gives an empty row list.
     */
    override val content = transactionState
        .map { transaction ->
            transaction?.let { convertTransactionDataItem(it) } ?: emptyList()
        }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Stays false until a transaction is loaded; then the protocol decides.
     */
    override val enableGasChange = transactionState
        .map { it?.type?.enableGasChange == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Next is enabled as soon as any transaction is present, whatever its fee data.
     */
    override val enabledNext = transactionState
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Checked before each navigation from the polling loop and the address action, so nothing
     * opens over a paused screen.
     */
    var resumed: Boolean = false
    private var resumeJob: Job? = null

    override fun onResume() {
        resumed = true
        // Cancelling first keeps at most one polling loop alive across repeated resumes.
        resumeJob?.cancel()
        resumeJob = viewModelScope.launch(
            context = Dispatchers.withExceptionHandler {
                resumeJob = null
            },
        ) {
            while (isActive) {
                val tx = transactionDataState.value
                if (tx != null) {
                    checkTxUpdate(tx, System.currentTimeMillis(), txInfoState.value)
                }

                // Polling interval: one check every two seconds while resumed.
                delay(2_000)
            }
        }
    }

    override fun onPause() {
        resumed = false
        resumeJob?.cancel()
        resumeJob = null
    }

    private suspend fun checkTxUpdate(
        txData: TransactionDataItem,
        actionTime: Long,
        txInfo: TxInfo?,
    ) {
        // Only bridge and swaps time out; other types go straight to the fee refresh.
        if (txData.transactionType == TransactionType.BRIDGE ||
            txData.transactionType == TransactionType.SWAP
        ) {
            // Times are in milliseconds: created at 1,000,000 and checked at 1,600,001, the
            // transaction is past the ten-minute limit.
            if (txData.createTime + 600_000 < actionTime) {
                if (!resumed || !viewModelScope.isActive) return
                navigateTo(
                    R.id.infoDialog,
                    InfoDialogData(
                        StringResArgs(R.string.transaction_cancelled),
                        StringResArgs(R.string.transaction_time_out_desc),
                        false,
                    ),
                )
                // A timed-out transaction gets no fee refresh; the dialog repeats on later ticks
                // while the screen stays resumed.
                return
            }
        }

        // Fee data younger than five seconds is not refreshed: updated at 10,000, a refresh
        // happens only from a check after 15,000.
        val updateTimeOffset = 5_000L

        // The comparison base is the item's own txInfo, not the user's override.
        var oldTxInfo = txData.txInfo
        var newTxInfo = oldTxInfo
        // Any override in txInfoState stops refreshing, so user edits are never replaced by
        // polling.
        if (txInfo == null && txData.updateTime + updateTimeOffset < actionTime) {
            newTxInfo = protocolManager.updateTxInfo(txData)
        }

        // updateTxInfo suspends, so the screen may have paused meanwhile; this check keeps the
        // dialog from opening then.
        if (!resumed || !viewModelScope.isActive) return

        // Offer the refreshed commission when its gas amount is above the current one
        if (isLessThan(oldTxInfo.gasAmount, newTxInfo.gasAmount)) {
            navigateTo(
                R.id.cyviMexDialog,
                CyviMexData(txData.network.nativeToken, oldTxInfo, newTxInfo),
            )
        }
    }

    override fun onEvent(data: ChangeErcGasData?) {
        data ?: return
        val transaction = transactionState.value ?: return
        // Builds on transactionState, which already carries earlier edits, so edits stack; the
        // current txInfo must be the Erc20 subtype or the cast throws.
        txInfoState.value = (transaction.txInfo as TxInfo.Erc20).copy(
            gasLimit = data.gasLimit,
            gasPriceInWei = data.gasPrice,
        )
    }

    override fun onEvent(nonce: BigInteger?) {
        nonce ?: return
        val transaction = transactionState.value ?: return
        // Changes only the nonce and keeps the gas values of any earlier Erc20 edit.
        txInfoState.value = (transaction.txInfo as TxInfo.Erc20).copy(nonce = nonce)
    }

    override fun onEvent(result: EventConfirmResult?) {
        if (result != null && result.key == "key_info" && result.result) {
            // Clearing the item makes transactionState null, which empties the rows, disables Next
            // and stops the polling checks.
            transactionDataState.value = null
            navigateBack()
        }
    }

    override fun onEvent(data: ChangeBepGasData?) {
        data ?: return
        val transaction = transactionState.value ?: return
        // Same stacking as the Erc20 edits, for the Bep20 fee rate; a different txInfo subtype
        // makes the cast throw.
        txInfoState.value = (transaction.txInfo as TxInfo.Bep20).copy(feeRate = data.gasBepFeeRate)
    }

    override fun onEvent(result: CyviMexResult?) {
        // Accepting stores the new fee data in the item and restarts its five-second freshness
        // window.
        if (result != null && result.confirm) {
            transactionDataState.value = transactionDataState.value?.copy(
                txInfo = result.txDataItem,
                updateTime = System.currentTimeMillis(),
            )
        } else {
            // Declining makes the returned fee data the override, which stops further refreshes
            // while it is non-null; a null result clears the override.
            txInfoState.value = result?.txDataItem
        }
    }

    override fun clickAction(action: String?, first: String?, second: String?) {
        loadNotBlocking {
            // Opens the address actions dialog for the address (action), with the network and its
            // explorer; a missing address fails with the address error. Nothing opens while the
            // screen is paused.
            if (action == null) throw StringResException(R.string.error_address)
            if (resumed && viewModelScope.isActive) navigate(R.id.addressActionsDialog, AddressActionsDialogData(action, first, second))
        }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCopy(text: String?) {
        text ?: return
        // The prefix picks the toast text; "@" is tested first, so "@0xab" counts as a wallet id.
        val messageRes = when {
            text.startsWith("@") -> R.string.wallet_id_copied
            text.startsWith("0x") -> R.string.hash_copied
            else -> R.string.copied
        }
        sendCopyEvent(StringResArgs(messageRes), text)
    }

    override fun clickCopyOrderId(id: String) {
        sendCopyEvent(StringResArgs(R.string.copied), id)
    }

    override fun clickMenu() {
        loadNotBlocking {
            // The menu opens only once a transaction is loaded.
            val transaction = transactionState.value ?: return@loadNotBlocking Unit
            app.flow11.TransactionMenuLambda(this, null).invoke(null)
        }
    }

    override fun clickNext() {
        loadBlocking {
            // Without a transaction nothing happens; otherwise a PIN confirmation is requested
            // under the given event keys.
            val transaction = transactionState.value ?: return@loadBlocking Unit
            nextPinConfirm("key_event_pin_confirm", StringResArgs(R.string.confirm_transaction_pin_description), com.veltero.app.ui.events.EventPinConfirmItem("key_confirm_event_pin_transaction"))
        }.onError {
            // On failure the override is dropped, so the screen falls back to the item's own fee
            // data.
            txInfoState.value = null
        }
    }

    override fun onPinConfirm(backDestination: Int?, goToMain: Boolean) {
        loadBlocking {
            // The confirmed transaction is stored and the screen moves on (ConfirmTransactionAction).
            ConfirmTransactionAction(this, goToMain, backDestination)()
        }
    }

    /** The confirm screen's rows for [item]. */
    suspend fun convertTransactionDataItem(item: TransactionDataItem): List<Any> = convertToTransactionConfirmData(item, null)
}
