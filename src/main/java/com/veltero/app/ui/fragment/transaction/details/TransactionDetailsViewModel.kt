/*
 * Backs the transaction details screen by loading one transaction from the navigation arguments.
 * The arguments are read either as a bare id or hash or as TransactionActionData, and both
 * readings feed transactionState. The header, details and cancel states combine that transaction
 * with the cached wallet, and the completion state combines it with the action data. These states
 * start eagerly in viewModelScope with null or false seeds. Click handlers read their current
 * snapshots to navigate, copy text or prefill a new send, swap or bridge flow.
 */
package com.veltero.app.ui.fragment.transaction.details

import androidx.lifecycle.viewModelScope
import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import app.protocols.ProtocolResolver
import com.kenai.jffi.LogHelper
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.entity.transactions.GasDataHelper
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtraTargets
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.withExceptionHandler
import app.flow4.ErrorHandlingCoroutine
import app.torlero.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.platform.navigate
import app.platform.popBackStack
import app.wallet.network.NetworkWalletLocalSource
import app.flow.helpers.stateInIo
import app.transaction.details.actionFlow
import app.transaction.details.emitTransactionFlow
import app.transaction.details.loadConvertedData
import app.transaction.details.waitForSalary
import app.transactions.TransactionSubmitter
import app.bridge.create.emitFlow
import app.bridge.create.isPendingErc20Transaction
import app.bridge.create.resolveTransaction

class TransactionDetailsViewModel(
    override val transactionUseCases: TransactionSubmitter,
    private val cacheUseCase: CacheUseCase,
    override val payrollEmployerManager: EmployerCompanyManager,
    override val gasDataHelper: GasDataHelper,
    val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(),
    TransactionDetailsContract.ViewModel,
    TransactionConfirmConvertHolder,
    TransactionCompleteActionHolder {

    /**
     * Holds null until the cache emits a wallet; the eager combines below subscribe to it straight
     * away.
     */
    private val walletState =
        cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Reads the arguments as a plain String id or hash, logs it on IO and holds null as its seed.
     */
    private val tokenActionState = arguments.stateInIo(viewModelScope, String::class)
        .onEach { LogHelper.log("TransactionDetails", "transactionWithHash idOrHash = $it") }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Reads the same arguments as TransactionActionData; both the id below and actionState take
     * from it.
     */
    private val actionDataState =
        stateInIo(arguments, viewModelScope, TransactionActionData::class)

    /**
     * Yields null while there is no action data, so transactionState falls back to the plain id.
     * There, filterNotNull holds off loading until some id exists, and transformLatest drops an
     * earlier load when the id changes.
     */
    private val sourceTransactionState = actionDataState
        .map { it?.idOrHash }
        .onEach { LogHelper.log("TransactionDetails", "transactionWithSendActionData idOrHash = $it") }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Opened with action data, the raw arguments are its JSON, not an id: its id goes on, whichever source comes last.
    private val transactionState = combine(tokenActionState, sourceTransactionState) { id, actionId -> actionId ?: id }
        .filterNotNull()
        .transformLatest { emitTransactionFlow(this, it) }
        .onEach { LogHelper.log("TransactionDetails", "transaction = $it") }
        .catch(ErrorHandlingCoroutine(3, this, null))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Passes each new pair of action data and transaction through actionFlow. transformLatest
     * cancels the emitFlow for the previous pair before starting the next one. This state has no
     * flowOn, so it runs on viewModelScope's dispatcher.
     */
    private val actionState = combine(
        actionDataState, transactionState
    ) { actionData, txData -> actionFlow(actionData, txData) }
        .transformLatest { emitFlow(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Both inputs are StateFlows with null seeds, so combine calls resolveTransaction at once with
     * two nulls and again on each wallet or transaction change; resolveTransaction must therefore
     * accept nulls.
     */
    private val headerState = combine(
        walletState,
        transactionState
    ) { wallet, tx -> resolveTransaction(wallet, tx) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Like the header, this calls loadConvertedData on IO for every wallet or transaction change,
     * starting from the null pair, and the resulting list feeds the fragment's adapter.
     */
    private val detailsState = combine(
        walletState,
        transactionState
    ) { wallet, tx -> loadConvertedData(wallet, tx) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Stays false until isPendingErc20Transaction returns true for the current wallet and
     * transaction.
     */
    private val transactionCancelEnabledState = combine(
        walletState, transactionState
    ) { wallet, tx -> isPendingErc20Transaction(wallet, tx) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickAction(id: String?, action: String?, item: String?) {
        launchInViewModelScope {
            // Opens the address actions dialog; a missing address fails with the address error.
            NavigationHelper.navigate(this, R.id.addressActionsDialog, AddressActionsDialogData(id ?: throw StringResException(R.string.error_address), action, item))
        }
    }

    override fun clickBack() {
        popBackStack()
    }

    /**
     * Picks the toast text by substring, checked in order, so a value holding both "@" and "0x"
     * counts as a wallet id. For example, "0xab12" gives hash_copied and "note" gives copied; null
     * does nothing.
     */
    override fun clickCopy(value: String?) {
        if (value == null) {
            return
        }
        val resId = when {
            value.contains("@") -> R.string.wallet_id_copied
            value.contains("0x") -> R.string.hash_copied
            else -> R.string.copied
        }

        sendCopyEvent(StringResArgs(resId), value)
    }

    /**
     * Order ids always get the generic copied message.
     */
    override fun clickCopyOrderId(id: String) {
        sendCopyEvent(StringResArgs(R.string.copied), id)
    }

    /**
     * Reads the transaction when the launched block runs and passes only its id to the delete
     * screen.
     */
    override fun clickDelete() {
        launchInViewModelScope {
            NavigationHelper.navigate(this, R.id.action_transactionDetailsFragment_to_transactionDeleteFragment, transactionState.valueOrThrow().id)
        }
    }

    /**
     * Reopens the flow that produced this transaction with its values prefilled. It returns
     * silently if the transaction hasn't loaded, if its wallet key differs from the cached
     * wallet's public key, if it is an approval, or if its type isn't send, send-to-self, swap or
     * bridge.
     */
    override fun clickRepeat() {
        val transaction = transactionState.value ?: return
        if (transaction.walletKey != walletState.value?.publicKey) {
            return
        }
        if (transaction.approve) {
            return
        }

        val navigationId = when (transaction.typeTransaction) {
            TransactionType.SEND,
            TransactionType.SENT_TO_SELF -> R.id.action_generalFragment_to_navigationSend
            TransactionType.SWAP -> R.id.action_generalFragment_to_navigationSwap
            TransactionType.BRIDGE -> R.id.action_generalFragment_to_navigationBridge
            else -> return
        }

        val extra = when (transaction.typeTransaction) {
            TransactionType.SEND,
            TransactionType.SENT_TO_SELF -> {
                // first() throws NoSuchElementException if a send carries no Send entry. The
                // entry's amount is used, and the transaction's amount is the fallback only when
                // that amount is null.
                val item = transaction.transactionData.filterIsInstance<TransactionDataTo.Send>()
                    .first()
                SendExtra(
                    networkId = transaction.networkCode,
                    tokenAddress = transaction.tokenAddress,
                    address = item.walletTo,
                    amount = item.amount ?: transaction.amount
                )
            }

            TransactionType.SWAP -> {
                // The source token is the transaction's own token and the target token comes from
                // the first Swap entry, which must exist for first() to succeed.
                val item = transaction.transactionData.filterIsInstance<TransactionDataTo.Swap>()
                    .first()
                SwapExtra(
                    networkId = transaction.networkCode,
                    tokenAddressFrom = transaction.tokenAddress,
                    tokenAddressTo = item.tokenAddress,
                    amount = transaction.amount
                )
            }

            TransactionType.BRIDGE -> {
                // Builds one target per Bridge entry, in order, or an empty list when there are
                // none. Each protocol type is resolved from the destination address, and bonus is
                // true whenever a bonus value is present.
                BridgeExtra(
                    networkIdFrom = transaction.networkCode,
                    tokenAddress = transaction.tokenAddress,
                    targets = transaction.transactionData.filterIsInstance<TransactionDataTo.Bridge>()
                        .map {
                            BridgeExtraTargets(
                                networkType = ProtocolResolver.resolve(it.walletTo),
                                networkChainId = it.networkChainId,
                                tokenCode = it.tokenCode,
                                address = it.walletTo,
                                amount = it.amount,
                                bonus = it.bonus != null
                            )
                        }
                )
            }

            else -> null
        }

        if (extra == null) {
            return
        }

        // Returns to generalFragment before navigating, so the repeated flow opens from there
        // rather than on top of this screen.
        popBackStack(R.id.generalFragment)
        navigate(navigationId, extra, R.id.activity_placeholder)
    }

    /**
     * Like clickDelete, this passes only the transaction id, read when the launched block runs.
     */
    override fun clickSpeedUp() {
        launchInViewModelScope {
            NavigationHelper.navigate(this, R.id.action_transactionDetailsFragment_to_transactionSpeedUpFragment, transactionState.valueOrThrow().id)
        }
    }

    override val action: StateFlow<CompleteState?>
        get() = actionState

    /**
     * Maps an action name to a state flow; the literals below equal ACTION_DONE and
     * ACTION_CREATE_COMPANY. The done action gives a flow fixed at DONE, and any other name, null
     * included, gives a flow holding null.
     */
    override fun getActionName(
        scope: CoroutineScope,
        onCompleteAction: String?,
        onCompleteItem: String?
    ): StateFlow<CompleteState?> {
        if (onCompleteAction == "action_done") {
            return MutableStateFlow(CompleteState.DONE)
        }

        if (onCompleteAction == "action_create_company") {
            // Company creation starts at PROGRESS. When an item is given, waitForSalary runs in
            // the caller's scope and is cancelled along with it, and its failures go to
            // ActionHandler together with the same state. isSuccess holds the launched Job and is
            // null only when there is no item, in which case the state goes straight to DONE.
            val state = MutableStateFlow<CompleteState?>(CompleteState.PROGRESS)
            val isSuccess =
                onCompleteItem?.let {
                    scope.launch(
                        Dispatchers.withExceptionHandler(ActionHandler(state, 20)),
                        block = { waitForSalary(it, state) }
                    )
                }
            if (isSuccess == null) {
                state.value = CompleteState.DONE
            }
            return state
        }

        return MutableStateFlow(null)
    }

    override val details: StateFlow<List<Any>?>
        get() = detailsState
    override val header: StateFlow<StringResArgs?>
        get() = headerState
    override val transactionCancelEnabled: StateFlow<Boolean>
        get() = transactionCancelEnabledState
}
