/*
 * Loads the terminal list and routes item actions. A refresh signal, the cached wallet and the
 * manager's networks are combined, and each combination refetches the terminals. Each terminal is
 * joined to its network and token, and the result is published as one static PagingData. Item
 * actions either fetch the terminal code first or navigate straight to the edit screen or delete
 * dialog, passing the item or terminal as the argument.
 */
package com.veltero.app.ui.fragment.pay.terminal.list

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import app.flow.helpers.launchEmit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.platform.navigate
import app.platform.navigateBack

class PayTerminalListViewModel constructor(
        payManager: PayMerchantsManager,
        val payRepository: PayRepository,
        val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayTerminalListContract.ViewModel {

    /**
     * Has no replay, so combine produces nothing until update is called once. An update emitted
     * while data is not collected is dropped.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()
    /**
     * transformLatest cancels a fetch still in progress when a new refresh, wallet or network list
     * arrives. The wallet only triggers refetching and is not passed to getTerminals. Fetching
     * runs on IO, and cachedIn keeps the latest result in viewModelScope for new collectors.
     */
    override val data: Flow<PagingData<Any>> = combine(
            refreshEvents,
            cacheUseCase.walletFlow,
            payManager.networks
    ) { _, wallet, networks -> Pair(wallet, networks) }
            .transformLatest { (wallet, networks) ->
                val terminals = payRepository.getTerminals(1, 200)
                // Each terminal is matched to the network whose code equals targetNetworkId, then
                // to a token of that network by targetTokenId. A terminal whose network is not in
                // the list gets null for both. A known network with an unknown token gets only a
                // null token.
                emit(PagingData.from<Any>(terminals.map { terminal ->
                    val network = networks.firstOrNull { it.code == terminal.targetNetworkId }
                    PayTerminalItem(terminal, network, network?.tokens?.firstOrNull { it.code == terminal.targetTokenId })
                }))
            }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)

    override fun clickAddTerminal() {
        navigate(R.id.payTerminalAddFragment)
    }

    override fun clickBack() {
        navigateBack()
    }

    /**
     * Any update event refreshes the list, whatever its Boolean value, including null.
     */
    override fun onEvent(event: Boolean?) {
        update()
    }

    override fun update() {
        refreshEvents.launchEmit(viewModelScope, Unit)
    }

    /**
     * Fetches the code through the blocking loader and opens the code screen with the result only
     * on success; the code view model reads it from its arguments.
     */
    override fun clickGetCodeTerminal(item: PayTerminalItem) {
        loadBlocking { payRepository.getTerminalCode(item.terminal.id) }.onSuccess {
            navigate(R.id.payTerminalCodeFragment, it)
        }
    }

    /**
     * Passing the item lets the add screen seed its network and token from it.
     */
    override fun clickEditTerminal(item: PayTerminalItem) {
        navigate(R.id.payTerminalAddFragment, item)
    }

    override fun clickDeleteTerminal(item: PayTerminalItem) {
        navigate(R.id.payTerminalDeleteDialog, item.terminal)
    }

}
