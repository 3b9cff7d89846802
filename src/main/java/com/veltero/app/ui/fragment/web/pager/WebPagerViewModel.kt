/*
 * Backs the web pager screen by combining the cached wallet, its networks and its stored start
 * network with the screen's WebData into WebPagerStartData, whose page list is read from the url
 * cache. Clicks and typed urls go out as one-shot events on shared flows. Address text, page
 * count, bar visibility and back/forward availability are state flows that the screen sets. Web
 * app requests, signatures, chain changes and transactions are passed to action helpers inside
 * loadNotBlocking, and results of submitted transactions come back on transaction.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.lifecycle.viewModelScope

import app.transactions.TransactionSubmitter

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase

import app.flow.helpers.launchEmit
import app.flow.helpers.mutableStateIn
import app.flow.helpers.stateInIo
import app.flow.helpers.wrapFlow

import app.wallet.network.NetworkWalletLocalSource

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import app.web.events.WebRequestDialogAction
import app.web.events.WebSignDialogAction
import app.web.events.WebTransactionPinConfirmAction
import app.web.events.changeChainEventBuilder
import app.web.events.webTransactionConfirmAction
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class WebPagerViewModel(
    private val transactionUseCases: TransactionSubmitter,
    val cacheUseCase: CacheUseCase,
    private val protocolManager: ProtocolManager,
    private val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), WebPagerContract.ViewModel {

    // Url shown before address input started, restored when the input is closed
    private var savedUrl: String = ""

    /**
     * Null stands for no wallet; every flow below derives from it.
     */
    private val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * transformLatest drops the observation for the previous public key whenever the wallet
     * changes. data uses this flow only as a trigger and ignores its value, so
     * distinctUntilChanged keeps identical network lists from rebuilding the pages.
     */
    private val balances = wallet.wrapFlow().transformLatest {

        emitAll(networkWalletUseCase.observeNetworks(it.publicKey))

    }.distinctUntilChanged { old, new -> old == new }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val webData = merge(stateInIo(arguments, viewModelScope, WebData::class))

    /**
     * One read per wallet key, or empty with no wallet; unlike balances, it does not follow later
     * changes to the stored networks.
     */
    override val networks = wallet.map { it?.publicKey }.transformLatest {

        emit(it?.let { networkWalletUseCase.getNetworks(it) }.orEmpty())

    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Matches the stored start network to an entry of networks by chain id, so it also updates
     * when the network list changes; null when no chain id is stored or none matches.
     */
    private val pageState = wallet.transformLatest {

        emit(selectedChainId(it))

    }.combine(networks) { chainId, networks ->
        networks.find { network -> chainId != null && network.chainId == chainId }
    }.mutableStateIn(viewModelScope, null)

    /**
     * Stays null until a wallet exists. Any change in the four sources rebuilds the value with
     * urls read again from the cache, so pages stored by savePages appear on the next emission.
     */
    override val data = combine(webData, balances, wallet, pageState) { extra, _, wallet, selectedNetwork ->
        wallet?.let {
            WebPagerStartData(pages = cacheUseCase.getUrls(it.id).orEmpty(), extra = extra, publicKey = it.publicKey, selectedNetwork = selectedNetwork)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Created without replay, so a collector that subscribes late does not receive values emitted
     * earlier.
     */
    override val transaction = MutableSharedFlow<WebTransactionStartData>()

    override val changeChainEvent = MutableSharedFlow<ChangeChainEventData>()

    override val hideInputEvent = MutableSharedFlow<Unit>()

    override val inputUrlEvent = MutableSharedFlow<String>()

    override val stateInput = MutableStateFlow(StateInput.HIDE)

    override val webNavigationEvent = MutableSharedFlow<WebNavigationEvent>()

    /**
     * Address bar text; savedUrl holds a copy of it while an address is being typed.
     */
    override val url = MutableStateFlow("")

    override val pageCount = MutableStateFlow("")

    override val barVisible = MutableStateFlow(false)

    override val backEnabled = MutableStateFlow(false)

    override val forwardEnabled = MutableStateFlow(false)

    override fun clearAddress() {
        url.value = ""
    }

    override fun clickAddPage() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.ADD)
    }

    override fun clickBack() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.BACK)
    }

    /**
     * The address is restored only when leaving address input, which undoes the typed text; the
     * hide event is sent in every state.
     */
    override fun clickCloseInput() {
        if (stateInput.value == StateInput.INPUT_ADDRESS)
            url.value = savedUrl

        hideInputEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickComplete() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.COMPLETE)
    }

    override fun clickForward() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.FORWARD)
    }

    override fun clickHome() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.HOME)
    }

    override fun clickPages() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.SELECT)
    }

    override fun clickUpdate() {
        webNavigationEvent.launchEmit(viewModelScope, WebNavigationEvent.UPDATE)
    }

    override fun inputUrl(url: String) {
        inputUrlEvent.launchEmit(viewModelScope, url)
    }

    override fun onChangeChain(data: WebAppChangeChain) {
        loadNotBlocking {
            changeChainEventBuilder(data)
        }.onSuccess {
            changeChainEvent.launchEmit(viewModelScope, it as ChangeChainEventData)
        }
    }

    override fun onRequest(data: WebAppRequest) {
        loadNotBlocking {
            WebRequestDialogAction(this@WebPagerViewModel, data, null).invoke(null)
        }
    }

    override fun onSign(data: WebAppSign) {
        loadNotBlocking {
            WebSignDialogAction(this@WebPagerViewModel, data, null).invoke(null)
        }
    }

    override fun onTransaction(data: WebAppTransaction, wallet: BalanceNetworkEntity?) {
        loadNotBlocking {
            webTransactionConfirmAction(data, wallet)
        }
    }

    override fun onTransactionConfirm(data: WebTransactionConfirmResult) {
        loadNotBlocking {
            WebTransactionPinConfirmAction(data, this@WebPagerViewModel, null).invoke(null)
        }
    }

    override fun savePages(urls: List<String?>) {
        loadNotBlocking {
            // Without a wallet nothing is saved, and null urls are dropped before storing, so the
            // stored list can be shorter than the one passed in.
            cacheUseCase.setUrls(wallet.value?.id ?: return@loadNotBlocking Unit, urls.filterNotNull())
        }
    }

    override fun sendTransaction(item: TransactionDataItem, chainId: Long, net: String) {
        loadNotBlocking {
            transactionUseCases.submitItem(item)
        }.apply {
            // On success the submit result is the second element and on error it is null; in both
            // cases the chain id and net are sent back unchanged.
            onSuccess { transaction.launchEmit(viewModelScope, Triple(chainId, it as String?, net)) }
            onError { transaction.launchEmit(viewModelScope, Triple(chainId, null, net)) }
        }
    }

    override fun setCurrentUrl(value: String) {
        url.value = value
    }

    override fun setEnabledActions(back: Boolean, forward: Boolean) {
        backEnabled.value = back
        forwardEnabled.value = forward
    }

    override fun setPageCount(it: Int) {
        // Kept as text, e.g. 3 becomes "3".
        pageCount.value = it.toString()
    }

    override fun setStateInput(it: StateInput) {
        // The current address is saved when address input starts, so clickCloseInput can put it
        // back; any other state leaves savedUrl unchanged.
        if (it == StateInput.INPUT_ADDRESS)
            savedUrl = url.value
        stateInput.value = it
    }

    override fun showBar(value: Boolean) {
        barVisible.value = value
    }

    /**
     * Chain id of the wallet's start network; null without a wallet, a stored choice or a matching
     * network.
     */
    private suspend fun selectedChainId(wallet: WalletDataEntity?): Long? = wallet?.let { current ->
        cacheUseCase.getStartNetworkId(current.id)?.let { networkId ->
            networkWalletUseCase.getNetworks(current.publicKey).find { it.id == networkId }?.chainId
        }
    }

}
