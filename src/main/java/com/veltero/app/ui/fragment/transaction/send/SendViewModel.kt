/*
 * Builds the send screen's state as a chain of eagerly started StateFlows rooted in the cached
 * wallet, the screen arguments and user input. The wallet's public key yields the network list,
 * and the arguments plus the user's choice pick the current network and then the current token.
 * Network and token drive the commission and the min and max limits, and the amount is checked
 * against them. The debounced, resolved address and the amount check then decide dataValid.
 * Dialogs open through NavigationHelper with a key, and onEvent only acts on results that carry
 * the matching key.
 */
package com.veltero.app.ui.fragment.transaction.send

import androidx.lifecycle.viewModelScope
import app.flow.helpers.valueOrThrow
import app.util.isGreaterThan
import app.util.isLessThan
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.filterNotNull

import app.bridge.create.PreviewChecks
import app.bridge.create.availableBalance
import app.bridge.create.minAmountFor
import app.factory.TransactionFlowCoroutine
import app.flow.helpers.launchEmit
import app.flow.helpers.resolveAddresses
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import app.wallet.network.NetworkWalletLocalSource
import app.platform.NavigationHelper
import app.send.SendBalanceFlowLambda
import app.send.SendTransactionLambda
import app.wallet.transfer.TransactionDataBuilder
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.MinAmount
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class SendViewModel (
    val sendUseCase: TransactionDataBuilder,
    walletRepository: WalletRepository,
    val cacheUseCase: CacheUseCase,
    val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), SendContract.ViewModel {

    private val walletData: Flow<WalletDataEntity?> = cacheUseCase.walletFlow

    /**
     * Screen arguments decoded as SendExtra; they seed the network, token, address and amount.
     */
    private val sendExtra: StateFlow<SendExtra> = arguments.stateInIo(
        scope = viewModelScope,
        kClass = SendExtra::class
    )

    /**
     * The token the user picked, or the one carried over on a network change; findSendToken weighs
     * it against the arguments.
     */
    private val selectedToken: MutableStateFlow<BalanceTokenEntity?> = MutableStateFlow(null)
    /**
     * Holds only user-entered addresses. It starts null and nulls are skipped, so the address from
     * the arguments shows until setAddress is called.
     */
    private val addressOrWalletId2: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Null until the wallet flow emits a wallet.
     */
    override val type: StateFlow<ProtocolType?> = cacheUseCase.walletFlow.map { it?.protocolType }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Picks send_bitcoin only when the type is BEP20; any other type, or null, gives the plain
     * send title.
     */
    override val title: StateFlow<StringResArgs> = type.map { StringResArgs(if (it == ProtocolType.BEP20) R.string.send_bitcoin else R.string.send) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, StringResArgs(R.string.send))

    /**
     * Wallets without a public key are dropped, and transformLatest cancels work for an old key
     * when a new one arrives; the list is empty until the first result.
     */
    override val networks: StateFlow<List<BalanceNetworkEntity>> = walletData.mapNotNull { it?.publicKey }
        .transformLatest<String, List<BalanceNetworkEntity>> { address -> SendBalanceFlowLambda(1, this@SendViewModel)(this, address) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * Written only by the network dialog's onEvent.
     */
    override val networkSelected = MutableStateFlow<BalanceNetworkEntity?>(null)

    /**
     * Recomputed whenever the arguments, the network list or the user's selection changes.
     */
    override val networkCurrency: StateFlow<BalanceNetworkEntity?> = combine(
        sendExtra,
        networks,
        networkSelected,
        TransactionFlowCoroutine()::findSendNetwork
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null while no network is chosen, though it starts as an empty list.
     */
    override val tokenItems: StateFlow<List<BalanceTokenEntity>?> = networkCurrency.map { it?.tokens }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val tokenCurrency: StateFlow<BalanceTokenEntity?> = combine(
        sendExtra,
        networkCurrency,
        selectedToken,
        TransactionFlowCoroutine()::findSendToken
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)



    override val min: StateFlow<MinAmount?> = combine(
        networkCurrency,
        tokenCurrency
    ) { network, token -> minAmountFor(network, token) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val maxLoading = MutableStateFlow(false)



    /**
     * Each new commission also clears maxLoading; the combine and the lambda run on
     * Dispatchers.IO, and the value starts at zero.
     */
    override val commissionFull: StateFlow<BigDecimal?> = combine(
        networkCurrency,
        tokenCurrency
    ) { network, token -> SendBalanceFlowLambda(0, this@SendViewModel)(network, token) as BigDecimal }
        .onEach { maxLoading.value = false }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /**
     * The spendable amount of the current token after the commission is subtracted, starting at
     * zero.
     */
    override val max: StateFlow<BigDecimal?> = combine(
        commissionFull,
        tokenCurrency
    ) { commission, token -> availableBalance(token, commission) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    // The address from the screen arguments, replaced by whatever the user enters
    override val addressOrWalletId: StateFlow<String?> = merge(sendExtra.map { it?.address }, addressOrWalletId2.filterNotNull())
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The 500 ms debounce lets resolution run only once typing pauses, so five quick keystrokes
     * lead to one lookup; the state starts as an empty Data address.
     */
    override val address = addressOrWalletId
        .filterNotNull()
        .debounce(500)
        .resolveAddresses(walletRepository)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))

    /**
     * Seeded from the argument amount; the view writes later edits straight into it.
     */
    override val amount: MutableStateFlow<BigDecimal?> = sendExtra.map { it?.amount }
        .stateInLaunch(viewModelScope, null)

    /**
     * Starts true, so the screen counts as invalid until the first full combination arrives.
     */
    override val amountError: StateFlow<Boolean?> = combine(
        amount,
        tokenCurrency,
        max,
        min
    ) { value, token, max, min ->
        // An error while the token or value is missing, the value is negative, above max, or
        // under the minimum.
        token == null || value == null || value.isLessThan(BigDecimal.ZERO) || value.isGreaterThan(max!!) || min?.more(value) == true
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    override fun clickAddressCreate() {
        launchEmit(addressCreateEvent, viewModelScope, Unit)
    }

    /**
     * Neither shared flow replays, so an event emitted while nothing collects is lost.
     */
    override val addressCreateEvent = MutableSharedFlow<Unit?>()
    override val addressPasteEvent = MutableSharedFlow<Unit?>()

    /**
     * amountError != false treats a null check result as an error.
     */
    override val dataValid: StateFlow<Boolean?> = combine(
        address,
        amountError,
        tokenCurrency,
        type
    ) { address, amountError, token, type -> PreviewChecks.isAddressReady(address, amountError != false, token, type) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Every non-null value replaces the argument address in addressOrWalletId.
     */
    override fun setAddress(value: String) { addressOrWalletId2.value = value }

    override fun clickBack() {
        NavigationHelper.navigateBack(this);
    }

    override fun clickSelectNetwork() {
        launchInViewModelScope {
            // The key must match the one onEvent checks, or the chosen network is ignored.
            NavigationHelper.navigate(this, R.id.mainNetworkDialog, NetworkDialogData("key_network_select_token_send", networks.valueOrThrow()))
        }
    }

    /**
     * Example: a network with one token selects that token; with three tokens it selects the one
     * whose symbol matches the current token, or null if none matches or no token is current.
     */
    override fun onEvent(result: NetworkDialogResult?) {
        if(result != null && result.key == "key_network_select_token_send"){
            networkSelected.value = result.network
            // Keep a token with the same symbol as the current one when the network changes
            selectedToken.value = if (result.network.tokens.size == 1) result.network.tokens.first() else
                tokenCurrency.value?.let { current -> result.network.tokens.firstOrNull { it.symbol == current.symbol } }
        }
    }

    override fun clickCurrency() {
        launchInViewModelScope {
            // Offers only the tokens of the current network; the key pairs with the token onEvent
            // below.
            NavigationHelper.navigate(this, R.id.mainTokenDialog, TokenDialogExtra("key_event_token_select_send", networkCurrency.valueOrThrow().tokens))
        }
    }

    override fun onEvent(result: TokenDialogResult?) {
        if (result != null && result.key == "key_event_token_select_send") {
            selectedToken.value = result.token
        }
    }

    override fun clickNext() {
        // Builds the transaction and moves to the confirm screen with the result; a failure leaves
        // the screen where it is.
        loadBlocking { SendTransactionLambda(this)() }.onSuccess { NavigationHelper.navigate(this, R.id.transactionConfirmFragment, it) }
    }

}
