/*
 * Backs the web page screen. It exposes the cached wallet, the network selected for it, and flags
 * for connection, loading and the back button. The selected network is derived from the wallet's
 * start network id and the networks stored for its public key, and setNetwork can also overwrite
 * it, as onEvent does when the network dialog returns. User actions launch navigation, the network
 * dialog or an update event in viewModelScope.
 */
package com.veltero.app.ui.fragment.web.page

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import app.webpage.loadNetworkSelectDialog
import app.webpage.collectStartNetworkId
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.platform.NavigationHelper
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInLaunch
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class WebPageViewModel(val cacheUseCase: CacheUseCase, val networkWalletUseCase: NetworkWalletLocalSource) : BaseViewModel(), WebPageContract.ViewModel {

    /**
     * Started lazily, so it stays null until something collects it.
     */
    val walletState: StateFlow<WalletDataEntity?> = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Combines the start network id collected for each wallet with the networks observed for its
     * public key. The network list is re-subscribed only when the public key changes, and a null
     * wallet gives an empty list. The id is matched against the network ids, falling back to the
     * first network. For example, ids 5 and 7 with a stored id of 9 select network 5, and an empty
     * list gives null. Nothing is derived until both sources have emitted.
     */
    private val selectedNetworkState: MutableStateFlow<BalanceNetworkEntity?> = combine(walletState.flatMapLatest { wallet -> flow<Any?> { collectStartNetworkId(this, wallet) } }, walletState.distinctUntilChangedBy { wallet -> wallet?.publicKey }.flatMapLatest { wallet -> wallet?.let { networkWalletUseCase.observeNetworks(it.publicKey) } ?: flowOf(emptyList()) }) { networkId, networks ->
        (networks.find { it.id == networkId } ?: networks.firstOrNull())
    }.stateInLaunch(viewModelScope, null)

    private val updateEvents = MutableSharedFlow<Unit>()
    private val connectState = MutableStateFlow(false)
    private val loadingState = MutableStateFlow(false)
    private val backEnabledState = MutableStateFlow(false)

    override val wallet: StateFlow<WalletDataEntity?>
        get() = walletState

    /**
     * Only results tagged with the web page's network-select key are applied; null and other keys
     * are ignored.
     */
    override fun onEvent(eventResult: NetworkDialogResult?) {
        eventResult?.let {
            if (eventResult.key == "key_network_select_web") {
                setNetwork(eventResult.network)
            }

        }
    }

    override val selectedNetwork: StateFlow<BalanceNetworkEntity?>
        get() = selectedNetworkState

    /**
     * Writes straight into the derived state; the fragment's NetworkSelectCollector then pushes
     * the new value to the web view.
     */
    override fun setNetwork(network: BalanceNetworkEntity?) {
        selectedNetworkState.value = network
    }

    override val updateEvent: SharedFlow<Unit>
        get() = updateEvents

    override fun clickChangeNetwork() {
        launchInViewModelScope { loadNetworkSelectDialog() }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override val connect: StateFlow<Boolean>
        get() = connectState

    /**
     * Only the approval flag of the result is kept, and it becomes the connect state.
     */
    override fun setWebAppRequestResult(result: WebAppRequestResult) {
        connectState.value = result.approved
    }

    override val loadingPage: MutableStateFlow<Boolean>
        get() = loadingState

    override val backEnabled: StateFlow<Boolean>
        get() = backEnabledState

    override fun showBack(value: Boolean) {
        backEnabledState.value = value
    }

    /**
     * The shared flow has no replay, so an update emitted while nothing collects is lost. While
     * the fragment collects, each call adds a new pager page.
     */
    override fun update() {
        updateEvents.launchEmit(viewModelScope, Unit)
    }
}
