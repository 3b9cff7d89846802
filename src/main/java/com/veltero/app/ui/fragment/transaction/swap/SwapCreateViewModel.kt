/*
 * Drives the swap form. User choices sit in a few mutable flows (network, source and target token,
 * typed amount, slippage), and every other value is derived from them, the screen arguments and
 * the wallet through `combine` and `stateIn`. The chain runs like this: the network picks the
 * token list; tokens and amount feed the allowance check, fee, maximum and Next state; the same
 * inputs build a quote request that is debounced and fetched into a swap order, whose output
 * amount is shown. Dialog results come back through the `onEvent` overloads, which write only the
 * input flows, so defaults reapply whenever an input is cleared.
 */
package com.veltero.app.ui.fragment.transaction.swap

import androidx.lifecycle.viewModelScope
import app.api.continuations.TransactionRepository
import app.balances.BalancesManager
import app.di.AllowanceUseCase
import app.di.ApproveUseCase
import app.flow.helpers.combineStates
import app.flow.helpers.stateInIo
import app.platform.NavigationHelper
import app.factory.TransactionFlowCoroutine
import app.bridge.create.isAmountLessThanText
import app.swap.approveSwap
import app.swap.buildSwapRequest
import app.swap.delay
import app.swap.fetchSwapAmount
import app.swap.fetchSwapData
import app.swap.loadSwapObject
import app.torlero.ActionHandler
import io.grpc.netty.AppUtils
import app.swap2.SwapDataFetcher
import app.swap2.SwapTransactionBuilder
import app.util.isSameAddress
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.math.BigDecimal

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SwapCreateViewModel(
    val cacheUseCase: CacheUseCase,
    val balancesManager: BalancesManager,
    val allowanceUseCase: AllowanceUseCase,
    val approveUseCase: ApproveUseCase,
    val getSwapDataUseCase: SwapDataFetcher,
    val swapTokenUseCase: SwapTransactionBuilder,
    transactionRepository: TransactionRepository,
    val networkWalletUseCase: NetworkWalletLocalSource,
): BaseViewModel(), SwapCreateContract.ViewModel {

    /**
     * Screen arguments parsed as `SwapExtra`; they supply the default network id and amount, and
     * the value stays null until parsed.
     */
    val swapExtra = stateInIo(arguments, viewModelScope, SwapExtra::class)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Follows the current wallet and switches to its pending approve transactions;
     * `transformLatest` drops the previous wallet's flow, and with no wallet it emits an empty
     * list.
     */
    val transactionFlow = cacheUseCase.walletFlow.transformLatest { wallet ->
        emitAll(wallet?.let { transactionRepository.protocolManager.getApproveTransactions(it.publicKey, it.protocolType) } ?: flowOf(emptyList()))
    }

    /**
     * Null means no explicit choice, so `networkCurrent` falls back to the argument's network or
     * the first network.
     */
    val networkSelected = MutableStateFlow<BalanceNetworkEntity?>(null)

    /**
     * Null here lets `tokenFrom` and `tokenTo` fall back to their default list positions.
     */
    val tokenFromInput = MutableStateFlow<BalanceTokenEntity?>(null)
    override val amountInput = MutableStateFlow<String?>(null)
    val tokenToInput = MutableStateFlow<BalanceTokenEntity?>(null)

    override val slippage = MutableStateFlow(3)

    override val orderSwapLoading = MutableStateFlow(false)

    /**
     * Loads networks for the wallet's public key, or an empty list when there is no wallet; the
     * balances loading flag is raised on start and cleared on every emission.
     */
    override val networksSwap = cacheUseCase.walletFlow.map { it?.publicKey }.transformLatest { publicKey ->
        emit(publicKey?.let { networkWalletUseCase.getNetworks(it) })
    }.map { networks -> networks.orEmpty() }.onEach {
        balancesManager.setLoading(false)
    }.onStart {
        balancesManager.setLoading(true)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Precedence is the user's selection, then the network whose id equals the argument's
     * `networkId`, then the first network; for example, an id of 5 that is absent from the list
     * yields the first network.
     */
    override val networkCurrent = combine(swapExtra, networksSwap, networkSelected) { extra, networks, selected ->
        return@combine selected ?: extra?.networkId?.let { id -> networks.firstOrNull { it.id == id } } ?: networks.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val tokenItems = networkCurrent.map { it?.tokens ?: listOf() }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    
    /**
     * Resolves the chosen token by symbol within the current network, otherwise the network's
     * first token; this yields null when there is no network or the token list is empty.
     */
    override val tokenFrom = combine(swapExtra, networkCurrent, tokenFromInput) { extra, network, from ->
        val tokens = network?.tokens ?: return@combine null
        return@combine tokens.firstOrNull { it.symbol == from?.symbol } ?: tokens.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val tokenTo = combine(swapExtra, networkCurrent, tokenToInput) { extra, network, to ->
        val tokens = network?.tokens ?: return@combine null
        // The default target is the second token, so the defaults differ from `tokenFrom`; with
        // fewer than two tokens and no match, `tokenTo` is null.
        return@combine tokens.firstOrNull { it.symbol == to?.symbol } ?: tokens.getOrNull(1)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Typed text wins over the argument amount even when it is empty; for example, an argument of
     * 1.5 with no input gives "1.5", and typing "2" gives "2".
     */
    override val amount = swapExtra.map { it?.amount?.toString() }.combine(amountInput) { extraAmount, amount ->
        return@combine amount ?: extraAmount ?: ""
    }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * True while the wallet's pending approve transactions include one that `hasSwapTransaction`
     * matches to this network and source token.
     */
    override val approveInProcess = combine(transactionFlow, networkCurrent, tokenFrom) { transaction, network, token ->
        return@combine TransactionFlowCoroutine().hasSwapTransaction(transaction, network, token)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null while an approval is pending or the network or token is missing, which also makes
     * `approveEnabled` receive null; otherwise it holds the allowance resolved with this view
     * model as context.
     */
    val approveNeeded = combine(networkCurrent, tokenFrom, approveInProcess) { network, from, process ->
        if (process || network == null || from == null) return@combine null
        return@combine TransactionFlowCoroutine().resolveAllowance(network, from, this@SwapCreateViewModel)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val approveEnabled = combine(
        approveNeeded, amount) { allowance, amount ->
        // Approval is offered while the allowance is below the entered amount.
        return@combine isAmountLessThanText(allowance, amount)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val maxLoading = MutableStateFlow(false)

    override val commissionFull = combine(networkCurrent, tokenFrom, tokenTo, slippage) { network, tokenFrom, tokenTo, slippage ->
        if (network == null || tokenFrom == null || tokenTo == null) return@combine null
        // Only a native source token is quoted, for its whole balance; the quote's commission is
        // the fee.
        if (!tokenFrom.isNative) return@combine null
        return@combine SwapDataFetcher.createSwapData(network, tokenFrom, tokenTo, tokenFrom.tokenBalance.toPlainString(), slippage)
    }.onEach { maxLoading.value = true }.mapLatest {
        fetchSwapAmount(it)
    }.onEach {
        maxLoading.value = false
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Example: a balance of 1.0 with a fee of 0.003 gives 0.997, while a balance of 0.001 gives 0.
     * With no fee (non-native token) the full balance is used, and with no source token the result
     * is 0.
     */
    override val max = combine(tokenFrom, commissionFull) { from, commissionFull ->
        val balance = from?.tokenBalance ?: return@combine BigDecimal.ZERO
        if (commissionFull == null) return@combine balance
        return@combine (balance - commissionFull).let {
            if (it.signum() < 0) BigDecimal.ZERO
            else it
        }
    }.onEach {
        // Also clears `maxLoading`, because `max` re-emits whenever the fee changes.
        maxLoading.value = false
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /**
     * Next is enabled only when no approval is pending, the amount parses as a positive number not
     * above `max`, and the source token accepts its decimal places.
     */
    override val nextEnabled = combine(tokenFrom, amount, approveInProcess, max) { from, amount, approveInProcess, maxBalance ->
        return@combine !approveInProcess && !amount.isNullOrEmpty() && from != null && try {
            BigDecimal(amount).let {
                if (it.signum() > 0) {
                    if (it <= maxBalance) from.isValidAmountForDecimals(it)
                    else false
                } else false
            }
        } catch (e: Exception) {
            false
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * No quote is requested while an approval is still needed (approveEnabled true).
     */
    override val swapData = combineStates(approveEnabled, networkCurrent, tokenFrom, tokenTo, amount, slippage) { skip, network, from, to, amount, slippage ->
        if (network == null || from == null || to == null) return@combineStates null
        // The first argument passed in is the current `approveEnabled` value.
        return@combineStates buildSwapRequest(skip, network, from, to, amount, slippage)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Waits until the quote settles before building the swap order
    override val swapOrder = swapData.onEach { orderSwapLoading.value = true }.debounce { it.delay }.mapLatest { data ->
        fetchSwapData(data)
    }.onEach {
        orderSwapLoading.value = false
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Converts the order's `toAmount` with the target token's decimals into a plain string; the
     * value is null when either the token or the order is missing.
     */
    override val toAmountValue = combine(tokenTo, swapOrder) { to, swapOrder ->
        return@combine to?.let { swapOrder?.let { order -> AppUtils.fromWeiBigInteger(it.decimals, order.toAmount).toPlainString() } }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Merges the balances manager's busy state with the base view model's own loading flag.
     */
    override val loadingData = combine(balancesManager.isBusy, loading) { isBusy, loading ->
        return@combine isBusy || loading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun onEvent(result: NetworkDialogResult?) {
        // The key must match the one `clickSelectNetwork` sends; results for other keys and
        // reselecting the current network are ignored.
        if (result == null || result.key != "key_network_select_swap") return
        val network = result.network
        if (networkCurrent.value?.id == network.id) return
        // The current tokens are captured before the network changes, because the derived flows
        // recompute from the new network.
        val nowTokenFrom = tokenFrom.value
        val nowTokenTo = tokenTo.value
        tokenFromInput.value = null
        tokenToInput.value = null
        networkSelected.value = network
        // Carries the previous choices over by symbol; if a symbol is absent on the new network,
        // the input stays null and the default position applies.
        nowTokenFrom?.let { last -> tokenFromInput.value = network.tokens.firstOrNull { it.symbol == last.symbol } }
        nowTokenTo?.let { last -> tokenToInput.value = network.tokens.firstOrNull { it.symbol == last.symbol } }
    }

    override fun onEvent(result: TokenDialogResult?) {
        if (result == null) return
        when(result.key) {
            "key_event_token_select_swap_from" -> {
                val token = result.token
                // Ignores a null token or the source token that is already selected.
                if (token?.address == tokenFrom.value?.address || token == null) return
                // Picking the current target as the source swaps the pair: for example, with ETH
                // to USDC, choosing USDC as the source gives USDC to ETH.
                tokenTo.value?.let { last -> if (last.address?.isSameAddress(token.address) == true) {
                    val nowTokenFrom = tokenFrom.value
                    tokenFromInput.value = null
                    tokenToInput.value = null
                    tokenToInput.value = nowTokenFrom
                } }
                tokenFromInput.value = token
            }
            "key_event_token_select_swap_to"   -> {
                val token = result.token
                // This mirrors the source branch: picking the current source as the target moves
                // the old target into the source.
                if (token?.address == tokenTo.value?.address || token == null) return
                tokenFrom.value?.let { last -> if (last.address?.isSameAddress(token.address) == true) {
                    val nowTokenTo = tokenTo.value
                    tokenFromInput.value = null
                    tokenToInput.value = null
                    tokenFromInput.value = nowTokenTo
                } }
                tokenToInput.value = token
            }
        }
    }

    override fun onEvent(value: Int?) {
        if (value == null) return
        // A null slippage result leaves the current value unchanged.
        slippage.value = value
    }

    /**
     * The key must match the first check in the network `onEvent`.
     */
    override fun clickSelectNetwork() = NavigationHelper.navigateTo(this, R.id.mainNetworkDialog, NetworkDialogData("key_network_select_swap", networksSwap.value))

    override fun clickClose() = NavigationHelper.navigateBack(this)

    override fun clickBack() = NavigationHelper.navigateBack(this)

    /**
     * The dialog keys here and in `clickCurrencyTo` select the branch that handles the token
     * result.
     */
    override fun clickCurrencyFrom() = NavigationHelper.navigateTo(this, R.id.mainTokenDialog, TokenDialogExtra("key_event_token_select_swap_from", tokenItems.value, tokenFrom.value))

    override fun clickCurrencyTo() = NavigationHelper.navigateTo(this, R.id.mainTokenDialog, TokenDialogExtra("key_event_token_select_swap_to", tokenItems.value, tokenTo.value))

    override fun clickSwap() {
        // Uses the resolved values rather than the raw inputs, so default picks become explicit
        // choices after the exchange.
        val from = tokenFrom.value
        val to = tokenTo.value
        tokenFromInput.value = null
        tokenToInput.value = null
        tokenFromInput.value = to
        tokenToInput.value = from
    }

    /**
     * The current slippage is handed to the slippage screen as its starting value.
     */
    override fun clickSlippage() = NavigationHelper.navigateTo(this, R.id.action_swapFragment_to_slippageFragment, slippage.value)

    override fun clickApprove() { loadNotBlocking {
        approveSwap()
    }
    }

    override fun clickNext() {
        // Builds the swap transaction from the current inputs and opens its confirmation.
        loadBlocking { loadSwapObject() }.onSuccess(ActionHandler(this, 25))
    }

    override fun update() {
        // No flow in this class is touched directly; any refresh depends on how `BalancesManager`
        // reacts to this flag.
        balancesManager.setLoading(true)
    }
}
