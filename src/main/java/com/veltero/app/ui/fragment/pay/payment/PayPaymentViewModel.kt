/*
 * Builds the payment screen's state as a chain of state flows. The active order is fetched for the
 * network key in the arguments and a wallet is picked, then that wallet's network balances are
 * loaded. A network and token are chosen from the merchant's networks. These feed transaction,
 * which is Error while any input is missing and otherwise comes from createPaymentTx;
 * errorMessage, nextEnabled and actionButtonText are derived from it. Dialog results and clicks
 * only write selectedWallet, networkOverride and tokenOverride, and everything downstream
 * recomputes from those.
 */
package com.veltero.app.ui.fragment.pay.payment

import app.api.continuations.WalletDbOperations
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import app.flow.helpers.valueOrThrow
import app.flow.helpers.wrap
import app.flow.helpers.wrapFlow
import app.flow.menu.AddWalletDialogSubcomponent
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.NavigationHelper
import app.wallet.transfer.TransactionDataBuilder
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import com.veltero.app.ui.dialogs.wallet.WalletDialogData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import network.isEqual

class PayPaymentViewModel(
    private val cacheUseCase: CacheUseCase,
    private val networkWalletUseCase: NetworkWalletLocalSource,
    payManager: PayMerchantsManager,
    accountRepository: WalletDbOperations,
    val payRepository: PayRepository,
    val sendUseCase: TransactionDataBuilder
) : BaseViewModel(), PayPaymentContract.ViewModel {

    private val networkKeyState = arguments.stateInIo(viewModelScope, String::class)

    /**
     * Paired with the network key in order, so writing a new time makes the order fetch run again.
     */
    private val refreshTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * The combine drops the time and passes on only the key. transformLatest cancels an unfinished
     * getActiveOrder call when a newer value arrives. A null key yields a null order without a
     * request.
     */
    override val order: StateFlow<PayOrderDataEntity?> = combine(
        networkKeyState, refreshTime
    ) { network, _ ->
        network
    }.wrap().transformLatest { networkKey ->
        emit(networkKey?.let { key -> payRepository.getActiveOrder(key) })
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)


    private val payState = payManager.oauthState

    private val selectedWallet = MutableStateFlow<WalletDataEntity?>(null)

    private val accounts = accountRepository.database.getAccountDao()
        .getAll()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val walletFlow = cacheUseCase.walletFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Re-emits the account list whenever payState changes; a null list from the DAO becomes empty.
     */
    private val accountOptions = combine(accounts, payState) { wallets, _ ->
        wallets.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * accountOptions only acts as a trigger here: a change in the accounts re-emits the same
     * choice.
     */
    private val selection = combine(
        selectedWallet,
        walletFlow,
        accountOptions,
    ) { selected, wallet, _ ->
        // An explicitly chosen wallet wins over the cached current one
        val candidate = selected ?: wallet
        candidate
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Loads the network balances of the chosen wallet by its public key. A newer wallet cancels an
     * older lookup, and no wallet gives null.
     */
    private val feeEstimate = selection.wrap().transformLatest { wallet ->
        when (wallet) {
            null -> emit(null)
            else -> {
                emit(networkWalletUseCase.getNetworks(wallet.publicKey))
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val networkOverride = MutableStateFlow<PayNetworkEntity?>(null)

    private val tokenOverride = MutableStateFlow<PayTokenEntity?>(null)

    /**
     * Always the merchant's networks; selection and order only re-trigger emission.
     */
    private val networkOptions = combine(
        selection,
        payManager.networks,
        order
    ) { _, networks, _ ->
        networks
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * An override from the network dialog wins, else the first option. For example, options [A, B]
     * with no override give A, and an empty list gives null.
     */
    private val selectedNetwork = combine(
        networkOptions,
        order,
        networkOverride
    ) { options, _, override ->
        override ?: options.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Same rule for tokens: the override, else the selected network's first token. Changing the
     * network does not clear the override here; only the network dialog handler replaces it.
     */
    private val tokenState = combine(
        selectedNetwork,
        order,
        tokenOverride
    ) { network, _, override ->
        override ?: network?.tokens?.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Either an empty list or one entry holding the whole balance list, and the entry is present
     * only while a network is selected.
     */
    private val feeOptions = combine(
        feeEstimate, payState, selectedNetwork, order
    ) { fee, _, network, _ ->
        if (fee != null && network != null) listOf(fee) else emptyList()
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    private val readiness = combine(
        networkOptions,
        feeOptions,
        selectedNetwork,
        tokenState
    ) { options, fees, network, token ->
        (options.isNotEmpty() && fees.isNotEmpty() && network != null && token != null)
    }

    /**
     * The network and token selector row; null while either is missing.
     */
    @Suppress("UNCHECKED_CAST")
    private val networkAndToken = combine(
        networkOptions, selectedNetwork.map { it?.tokens.orEmpty() }, selectedNetwork, tokenState,
        AddWalletDialogSubcomponent(null, 3) as suspend (List<PayNetworkEntity>, List<PayTokenEntity>, PayNetworkEntity?, PayTokenEntity?) -> SelectNetworkAndTokenItem?
    )

    /**
     * The rows, once there are a wallet and the order; a selector row still null is left out.
     */
    @Suppress("UNCHECKED_CAST")
    override val data: StateFlow<List<Any?>> = combine(
        selection.wrapFlow(),
        networkOptions,
        order.wrapFlow(),
        networkAndToken,
        AddWalletDialogSubcomponent(null, 2) as suspend (WalletDataEntity, List<PayNetworkEntity>, PayOrderDataEntity, SelectNetworkAndTokenItem?) -> List<Any?>
    ).map { it.filterNotNull() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Any missing input yields Error at once. Otherwise a fresh flow runs createPaymentTx, calling
     * emitLoading on start and passing failures to emitPaymentError. transformLatest drops the
     * running flow as soon as any of the five inputs changes, so only the newest selection can
     * produce a result.
     */
    val transaction: StateFlow<PaymentTx> = combine(
        selection.wrap(),
        order.wrap(),
        selectedNetwork.wrap(),
        tokenState.wrap(),
        feeEstimate.wrap()
    ) { wallet, order, network, token, feeState ->
        when {
            wallet == null || order == null || network == null || token == null || feeState == null -> flowOf(
                PaymentTx.Error
            )

            else -> flow { createPaymentTx(order, feeState, this@PayPaymentViewModel, network, token, wallet) }.onStart { emitLoading() }.catch { emitPaymentError(it) }
        }
    }.transformLatest { emitAll(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            PaymentTx.Loading
        )

    /**
     * Set only for BalanceIsLow with a token selected; every other state clears the message.
     */
    override val errorMessage: StateFlow<StringResArgs?> = combine(
        tokenState,
        transaction
    ) { token, tx ->
        if (token != null && tx is PaymentTx.BalanceIsLow) StringResArgs(R.string.balance_is_low) else null
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val nextEnabled: StateFlow<Boolean> = transaction
        .map { it is PaymentTx.Data }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Every state but Loading, including Error, shows the pay label. The initial value matches
     * transaction's initial Loading.
     */
    override val actionButtonText: StateFlow<StringResArgs?> = transaction
        .map { tx ->
            when (tx) {
                is PaymentTx.Loading -> StringResArgs(R.string.loading_fee_wait)
                else -> StringResArgs(R.string.pay)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, StringResArgs(R.string.loading_fee_wait))

    override fun clickCopyOrderId(id: String) {
        sendCopyEvent(StringResArgs(R.string.copied), id)
    }

    /**
     * Example: the dialog returns network id X, whose first native token has symbol S. The network
     * override becomes the option with code X, and the token override becomes that option's token
     * with code S, or null, which falls back to the first token.
     */
    override fun onEvent(event: NetworkDialogResult?) {
        loadNotBlocking {
            if (event != null && event.key == NetworkDialogResult.KEY_NETWORK_SELECT_PAYMENT) {
                // Emitted first because the token lookup below reads networkOverride.value. With
                // no matching option, both overrides become null.
                networkOverride.emit(networkOptions.value.firstOrNull { it.code isEqual event.network.id })

                tokenOverride.emit(
                    networkOverride.value?.tokens?.firstOrNull {
                        it.code isEqual event.network.tokens.firstOrNull { token -> token.isNative }?.symbol
                    }
                )
            }
        }
    }

    override fun onEvent(event: TokenDialogResult?) {
        // Symbols are compared to the selected network's pay token codes ignoring case. No match
        // sets null, so tokenState falls back to the first token.
        if (event != null && event.key == "key_network_select_token_payment") {
            tokenOverride.value = selectedNetwork.valueOrThrow().tokens
                .firstOrNull { it.code.equals(event.token.symbol, true) }
        }
    }

    /**
     * A null wallet clears the explicit choice, so selection falls back to the cached wallet.
     */
    override fun onEvent(wallet: WalletDataEntity?) {
        selectedWallet.value = wallet
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickNetwork() {
        loadNotBlocking {
            // Only the networks the wallet holds balances on are offered, in the order of the options.
            val balances = feeEstimate.valueOrThrow()
            // For example, options [A, B] with balances for [B, C] offer only B.
            val networks = networkOptions.value.mapNotNull { option -> balances.firstOrNull { it.id isEqual option.code } }
            NavigationHelper.navigate(
                this, R.id.mainNetworkDialog,
                NetworkDialogData(NetworkDialogResult.KEY_NETWORK_SELECT_PAYMENT, networks, showBalance = false)
            )
        }
    }

    override fun clickNext() {
        loadNotBlocking {
            val tx = transaction.value
            // Any other state does nothing, so a click during Loading or Error is ignored.
            if (tx is PaymentTx.Data) {
                NavigationHelper.navigate(this, R.id.transactionConfirmFragment, tx.tx)
            }
        }
    }

    override fun clickToken() {
        loadNotBlocking {
            // The wallet's balance tokens of the selected network, in the order of its pay tokens.
            val network = selectedNetwork.valueOrThrow()
            val balance = feeEstimate.valueOrThrow().firstOrNull { it.id isEqual network.code }
            // If the wallet has no balance entry for the network, the offered list is empty.
            val tokens = network.tokens.mapNotNull { token -> balance?.tokens?.firstOrNull { it.symbol.equals(token.code, true) } }
            NavigationHelper.navigate(
                this, R.id.mainTokenDialog,
                TokenDialogExtra(TokenDialogResult.KEY_EVENT_TOKEN_SELECT_PAYMENT, tokens)
            )
        }
    }

    override fun clickWallet(wallet: WalletDataEntity) {
        loadNotBlocking {
            // Selected before the dialog opens, so selection and everything derived from it
            // already follow this wallet.
            selectedWallet.value = wallet
            NavigationHelper.navigate(this, R.id.mainWalletDialog, WalletDialogData(wallet, accountOptions.valueOrThrow()))
        }
    }

    override fun clickWalletSettings(wallet: WalletDataEntity) {
        showError("Not enabled settings in payment")
    }

}
