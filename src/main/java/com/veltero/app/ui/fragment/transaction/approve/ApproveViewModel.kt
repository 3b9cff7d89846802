/*
 * Drives the approve screen from a single argument flow. dataFlow comes from the navigation
 * arguments. Display text, gas amounts, approval status and the next action are each derived from
 * it as eagerly started state flows, and the status flows are also combined with the current
 * wallet's approve transactions. Approving runs in this order: the limit check in clickApprove, a
 * PIN prompt, then onEvent with the matching key, which runs approveLimitHandler. The limit is
 * replaced by events from the limit screen, which clickSettings opens with the current value.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.flow.helpers.stateInIo
import app.flow.helpers.valueOrThrow
import app.util.formatTwoDecimals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.api.continuations.TransactionRepository
import app.swap2.SwapDataFetcher
import app.swap2.SwapTransactionBuilder
import app.transactions.TransactionSubmitter
import app.di.ApproveUseCase
import app.flow.WalletDataFilter
import kotlinx.coroutines.flow.flowOf
import app.approve.approveLimitHandler
import app.approve.approveWebRedirect
import app.platform.NavigationHelper
import app.util.isGreaterThanOrEqual
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData
import app.di.ExplorerLinks

class ApproveViewModel(
    transactionRepository: TransactionRepository,

    private val transactionLinkUseCases: ExplorerLinks,
    val swapTokenUseCase: SwapTransactionBuilder,
    val getSwapDataUseCase: SwapDataFetcher,
    val transactionUseCases: TransactionSubmitter,
    val approveUseCase: ApproveUseCase,
) :
    BaseViewModel(),
    ApproveContract.ViewModel {

    /**
     * Nullable: the derived flows below turn a null value into empty text or a null state instead
     * of failing.
     */
    val dataFlow =
        arguments.stateInIo(viewModelScope, ApproveData::class)
    /**
     * Starts as AllowAll, so approving without visiting settings passes the limit check; only
     * onEvent(ApproveLimit) replaces it.
     */
    val approveLimitFlow = MutableStateFlow<ApproveLimit>(ApproveLimit.AllowAll)

    private val commentFlow =
        dataFlow.map { it?.let { StringResArgs(R.string.approve_message, it.tokenSymbol, it.networkName) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Falls back to an empty string when there is no data or no gas value. With Eagerly, the
     * mapping runs from construction whether or not anything collects it.
     */
    private val amountFlow =
        dataFlow.map { it?.transaction?.gasAmountValue ?: "" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    private val amountUsdFlow =
        dataFlow.map { it?.transaction?.gasUsdValue ?: "" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The current wallet's approve transactions. Each wallet emission restarts the lookup;
     * flatMapLatest cancels the previous one, so an outdated wallet's list never arrives late.
     */
    private val walletFlow =
        transactionRepository.cacheUseCase.walletFlow
            .flatMapLatest { wallet ->
                wallet?.let { transactionRepository.protocolManager.getApproveTransactions(it.publicKey, it.protocolType) }
                    ?: flowOf(emptyList())
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null while the data or the wallet's approve list is missing, so the screen can tell "status
     * unknown" apart from a definite result.
     */
    private val approvedFlow =
        combine(dataFlow, walletFlow) { data, wallets ->
            if (data == null || wallets.isEmpty()) {
                return@combine null
            }

            WalletDataFilter().findTransactionStatus(data, wallets)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val approvedErrorFlow =
        combine(dataFlow, walletFlow) { data, wallets ->
            if (data == null || wallets.isEmpty()) {
                return@combine null
            }

            WalletDataFilter().findTransactionError(data, wallets)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The loader runs again whenever the data or the approval status changes, on the IO
     * dispatcher; its latest result is what the fragment collects.
     */
    private val actionFlow =
        combine(dataFlow, approvedFlow) { data, approved ->
            ApproveSwapLoader(this@ApproveViewModel)(data, approved)
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val data get() = dataFlow
    override val comment get() = commentFlow
    override val amount get() = amountFlow
    override val amountUsd get() = amountUsdFlow
    override val approved get() = approvedFlow
    override val approvedError get() = approvedErrorFlow
    override val approveLimit get() = approveLimitFlow
    override val action get() = actionFlow

    override fun clickApprove() {
        launchInViewModelScope {
            val data = dataFlow.valueOrThrow()
            // AllowAll passes, Disallow never does, and a custom limit must be at least the swap
            // amount.
            val limit = approveLimitFlow.value
            if (limit is ApproveLimit.Disallow || (limit is ApproveLimit.Custom && !limit.limit.isGreaterThanOrEqual(data.data.getSwapAmount()))) {
                // throwLimitError throws, so the PIN prompt below is never reached. For example, a
                // custom limit of 50 against a swap amount of 100 stops here, while a limit of 100
                // passes.
                throwLimitError()
            }
            // The key in the last argument is the one onEvent matches before it runs the approval.
            nextPinConfirm("key_event_pin_confirm", StringResArgs(R.string.confirm_transaction_pin_description), EventPinConfirmItem("key_confirm_event_pin_approve"))
        }
    }

    override fun onEvent(confirm: Boolean?, pinExtra: EventPinConfirmItem) {
        when (pinExtra?.key) {
            "key_confirm_event_pin_approve" -> {
                // Only an explicit true goes on; false or null leaves the approval undone and the
                // screen as it is.
                if (confirm == true) {
                    loadBlocking {
                        approveLimitHandler()
                    }
                }
            }
        }
    }

    override fun onEvent(item: ApproveLimit?) {
        // Null events are ignored, so the limit in force stays as it was.
        if (item != null) {
            approveLimitFlow.value = item
        }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickShare() {
        // Runs through loadNotBlocking, in contrast with the approval itself, which goes through
        // loadBlocking.
        loadNotBlocking {
            approveWebRedirect()
        }
    }

    override fun clickSettings() {
        launchInViewModelScope {
            // The limit screen starts from the limit now in force.
            NavigationHelper.navigate(this, R.id.action_approveFragment_to_approveLimitFragment, ApproveLimitData(approveLimitFlow.value, dataFlow.valueOrThrow().transaction.token))
        }
    }

    /**
     * Throws a StringResException whose message holds the swap amount, passed through
     * formatTwoDecimals and followed by the token symbol; clickApprove calls it when the limit
     * check fails.
     */
    fun throwLimitError() {
        val data = dataFlow.valueOrThrow()
        throw StringResException(
            StringResArgs(
                R.string.approve_limit_must_be_more_than_s,
                "${data.data.getSwapAmount().formatTwoDecimals()} ${data.tokenSymbol}"
            )
        )
    }

}
