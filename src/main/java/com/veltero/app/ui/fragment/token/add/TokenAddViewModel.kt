/*
 * Resolves a custom token from the current wallet, the chosen network and the debounced input, and
 * handles network picking, scan requests and confirmation. Wallet updates feed the network list,
 * while wallet, network and input together drive the token lookup. Network choices come back
 * through onEvent, matched by key.
 */
package com.veltero.app.ui.fragment.token.add

import androidx.lifecycle.viewModelScope
import app.balances.BalancesManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.usecases.cache.holders.getWalletFlow
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import app.factory.ActionSuspendFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.NavigationHelper
import app.ui.tokenadd.RefreshTokenBalanceAction
import app.ui.tokenadd.TokenAddClearLoadingFunction
import app.balance.CustomTokenBalanceUseCase
import app.balance.GasFeeSource
import app.wallet.network.NetworkWalletLocalSource

class TokenAddViewModel constructor(
    val balancesManager: BalancesManager,
    private val cacheUseCase: CacheUseCase,
    val tokenCustomUseCase: CustomTokenBalanceUseCase,
    val userTokenUseCase: GasFeeSource,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), TokenAddContract.ViewModel {
    /**
     * Shared eagerly with a null start, so the network list and token lookup see wallet changes
     * from creation.
     */
    val walletState = cacheUseCase.getWalletFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Null wallets are dropped, and a new wallet cancels any network fetch still running for the
     * old one; the list stays empty until the first fetch finishes.
     */
    override val networks: StateFlow<List<BalanceNetworkEntity>> = walletState.mapNotNull { it }
        .transformLatest { wallet -> emit(networkWalletUseCase.getNetworks(wallet)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Starts from the argument's network, which onEvent can then overwrite after the user picks
     * another.
     */
    override val network = arguments.stateInIo(viewModelScope, TokenAddData::class)
        .map { it?.network }.stateInLaunch(viewModelScope, null as BalanceNetworkEntity?)
    override val input = MutableStateFlow("" as String?)
    override val errorMessage = MutableStateFlow(null as StringResArgs?)
    /**
     * Recomputed whenever wallet, network or input changes; input waits for 500 ms of quiet, so
     * typing "0xab" quickly triggers one lookup, not four. Runs on the IO dispatcher and starts as
     * null.
     */
    override val token = combine(walletState,
        network,
        input.debounce(500),
        ActionSuspendFunction(this, 2) as suspend (Any?, Any?, Any?) -> BalanceTokenEntity?
    )
        .onEach(TokenAddClearLoadingFunction(this, null) as suspend (BalanceTokenEntity?) -> Unit)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val addressCreateEvent = MutableSharedFlow<Unit>()

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickConfirm() {
        loadBlocking { RefreshTokenBalanceAction(this)() }
            .commit(::onSuccess)
    }

    /**
     * Once the token is saved, the screen closes.
     */
    private fun onSuccess(result: Any?) {
        NavigationHelper.navigateBack(this)
    }

    override fun clickAddressCreate() {
        addressCreateEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickNetwork() {
        val networks = networks.value
        // Passes the current list, which is empty if the wallet's networks have not loaded; the
        // key must match the one checked in onEvent.
        val data = NetworkDialogData("key_network_select_token_add", networks, false)
        NavigationHelper.navigateWithArgs(this, R.id.mainNetworkDialog, data)
    }

    override fun onEvent(result: NetworkDialogResult?) {
        // Results from other screens' pickers, and null results, leave the chosen network as it
        // is.
        if (result != null && result.key == "key_network_select_token_add") {
            network.value = result.network
        }
    }
}
