/*
 * Backs the session details screen. The connection comes from the screen's arguments and the
 * wallet from the cache. The network list is the wallet's observed networks narrowed to the
 * connection's chain ids. Clicks open the session URL in the web view, disconnect the session with
 * a blocking load, or go back.
 */
package com.veltero.app.ui.fragment.walletConnect.details

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.back
import app.wallet.network.NetworkWalletLocalSource
import app.flow.helpers.stateInIo
import app.wallet4.WalletRepository2
import app.flow.helpers.launchEmit
import com.veltero.app.ui.fragment.web.pager.WebData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class WalletConnectDetailsViewModel @Inject constructor(
    private val cacheUseCase: CacheUseCase,
    private val walletConnectManager: WalletRepository2,
    val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), WalletConnectDetailsContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, ConnectionEntity::class)

    /**
     * Starts as null and only subscribes to the cache on first use; networks uses it right away.
     */
    override val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * transformLatest drops the previous network subscription whenever the public key changes, and
     * a null wallet yields an empty list. Eagerly started with an empty list, so the fragment gets
     * a value before any network is loaded.
     */
    override val networks = combine(
        data.map { it.chainIds },
        wallet.map { it?.publicKey }.transformLatest { publicKey ->
            emitAll(publicKey?.let { networkWalletUseCase.observeNetworks(it) } ?: flowOf(emptyList()))
        }
    ) { chainIds, networks ->
        networks.filter {
            // Example: chain ids [1, 137] and observed networks with chain ids 1, 56 and 137 leave
            // the two networks for 1 and 137.
            it.chainId in chainIds
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override fun clickUrl() { loadNotBlocking {
        val url = data.value.url
        // A null or empty URL makes the click do nothing.
        if (url.isNullOrEmpty()) return@loadNotBlocking Unit

        openUrl(url)
    } }

    override fun clickDisconnect() {
        // The topic of the shown connection picks the session to end.
        loadBlocking { walletConnectManager.disconnectSession(data.value.topic) }.apply {
            onSuccess {
                // Reloads the connection list before leaving, so the previous screen sees the
                // session gone. A failure keeps the screen open and shows the error.
                walletConnectManager.loadInitialConnections()
                back()
            }
            onError { showError(it as Throwable) }
        }
    }

    override fun clickBack() = back()

    /**
     * Opens the session's page in the web view, for the current wallet.
     */
    private fun openUrl(url: String) =
        webEvent.launchEmit(viewModelScope, WebData(url, null, wallet.value?.publicKey, false, false, false))

}
