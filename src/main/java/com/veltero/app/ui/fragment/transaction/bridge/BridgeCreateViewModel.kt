/*
 * Runs the bridge-transfer form: it joins the cached wallet, the fetched bridge routes and the
 * screen arguments into a chain of eagerly started StateFlows that pick the source network and
 * token, the routable target networks, the recipient items and an order preview. Dialog results
 * and clicks only write a few MutableStateFlows (the selected network and token, target item
 * fields, the targets list), and every derived flow recomputes from them. Recipient items and a
 * successful sign-in bump lastUpdateTime, which re-runs the preview chain. clickNext then hands
 * the current state to BridgePreviewCoroutine to build the order.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoData
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogData
import com.veltero.app.ui.dialogs.token.balance.TokenDialogExtra
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogData
import com.veltero.app.ui.events.EventConfirmSignMessageItem
import com.veltero.app.ui.events.NetworkBridgeDialogResult
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.events.TokenBridgeDialogResult
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.finish
import app.platform.navigate
import app.flow.helpers.mutableStateIn
import app.flow.helpers.stateInIo
import app.flow.helpers.resolveAddresses
import app.bridge.create.DefaultOrderPreviewLoader
import app.bridge.create.CreateResultHandler
import app.bridge.create.PreviewMaxAmount
import app.util.isSameAddress
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.bridge.BridgeNetworkLoader
import app.bridge.BridgeInteractor
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsData
import app.wallet.network.NetworkWalletLocalSource

class BridgeCreateViewModel(
    val getBridgeNetworksUseCase: BridgeNetworkLoader,
    val bridgeUseCase: BridgeInteractor,
    val cacheUseCase: CacheUseCase,
    val walletRepository: WalletRepository,
    val oauthRepository: OauthRepository,
    val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), BridgeCreateContract.ViewModel {

    /**
     * Screen arguments, or null; they supply the default source network and token and the contacts
     * that seed the recipient list.
     */
    private val extra = arguments.stateInIo<BridgeExtra?>(viewModelScope, BridgeExtra::class)
    private var requestOrderList: List<Any> = emptyList()
    /**
     * Set to true only when a target network dialog is opened; it gates clickStep2 and hides the
     * mode switch.
     */
    private val step2Enabled = MutableStateFlow(false)
    /**
     * Advanced only by clickStep2; the mode switch is shown only while this is 0 and step 2 is not
     * enabled.
     */
    private val step = MutableStateFlow(0)
    /**
     * Used as a tick: only its emission matters, not its value. Since StateFlow drops equal
     * values, two bumps in the same millisecond cause a single reload.
     */
    val lastUpdateTime = MutableStateFlow(System.currentTimeMillis())
    /**
     * True only while fetchBridgeNetworks runs; the finally block clears it on success, failure or
     * cancellation.
     */
    override val loadingNetworks = MutableStateFlow(false)

    private val wallet = cacheUseCase.walletFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * mapNotNull skips null wallets, so the type keeps its last protocol type, or its initial
     * null, while the wallet is missing.
     */
    override val type = wallet.mapNotNull { it?.protocolType }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * flatMapLatest cancels the observation of the previous wallet's networks when the wallet
     * changes; with no wallet the list is empty.
     */
    val sourceTokens = wallet.flatMapLatest { it?.let { wallet -> networkWalletUseCase.observeNetworks(wallet.publicKey) } ?: flowOf(emptyList()) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The eagerly started state collects this flow once, so routes are fetched once per ViewModel;
     * on failure the error is shown and the routes stay an empty list.
     */
    private val bridgeRoutes = flow {
        loadingNetworks.value = true
        try {
            emit(getBridgeNetworksUseCase.fetchBridgeNetworks())
        } finally {
            loadingNetworks.value = false
        }
    }.catch { showError(it) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Recomputes whenever the protocol type, the wallet networks or the routes change.
     */
    override val activeBalanceNetworks = combine(type, sourceTokens, bridgeRoutes) { type, tokens, routes -> BridgeUtils.createBalanceNetworkList(type, tokens, routes) }.catch { showError(it) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private val selectedSourceNetwork = MutableStateFlow<BalanceNetworkEntity?>(null)
    /**
     * A network picked in the dialog wins over the one named by extra's networkIdFrom.
     */
    override val sourceNetwork = combine(extra, activeBalanceNetworks, selectedSourceNetwork) { account, networks, selected -> selected ?: networks.find { it.id == account?.networkIdFrom } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val sourceSummary = combine(sourceNetwork, bridgeRoutes) { sourceNetwork, tokenList -> BridgeUtils.summaryNetworkTotal(sourceNetwork, tokenList) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * For example, enabled=false and step=0 shows the switch, while either a true flag or step 1
     * hides it.
     */
    override val modeChangeVisible = combine(step2Enabled, step) { enabled, step -> !enabled && step == 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    override val modeChangeEnabled = sourceSummary.map { BridgeUtils.summaryChangeMode(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val changeMode = MutableStateFlow<Boolean?>(null)
    /**
     * A non-null changeMode (the switch's checked state, which the binding sets from modeDirect)
     * overrides the summary. Until setChangeMode is called, the summary decides.
     */
    override val modeDirect = combine(sourceSummary.map { BridgeUtils.summaryDirectMode(it) }, changeMode) { directMode, changeMode -> changeMode ?: directMode }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Empty while no source network is known.
     */
    override val activeBalanceTokens = combine(sourceNetwork, bridgeRoutes) { network, routes -> network?.getTokenList(routes) ?: emptyList() }.catch { showError(it) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val selectedSourceToken = MutableStateFlow<BalanceTokenEntity?>(null)
    /**
     * The order is: no token while no network is known, then the token the user picked, then the
     * token matching extra's tokenAddress, then the first routable token of the network.
     */
    override val sourceToken = combine(extra, sourceNetwork, selectedSourceToken, bridgeRoutes) { account, network, token, routes ->
        if (network == null) null else token ?: network.tokens.find { it.address.isSameAddress(account?.tokenAddress) } ?: network.getTokenList(routes).firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null while no source token is chosen.
     */
    override val sourceBridgeToken = combine(sourceToken, sourceSummary) { sourceToken, summary -> sourceToken?.bridgeToken(summary) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The summary's value is unused here; it is passed only so that a summary change re-runs the
     * lookup.
     */
    override val targetBridgeNetworks = combine(bridgeRoutes, sourceBridgeToken, sourceSummary) { networks, bridgeToken, _ -> bridgeToken?.routes?.getBridgeNetworks(networks) ?: emptyList() }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Builds one recipient item per non-null contact in the arguments. Each emission of the
     * targets or of the routes builds fresh items, and each item's callback bumps the tick.
     */
    private val contactItems = combine(extra.map { it?.targets }, bridgeRoutes) { contacts, _ ->
        contacts.orEmpty().filterNotNull().map { contact ->
            BridgeTargets.Item.create(viewModelScope, ::resolveAddress) { lastUpdateTime.value = System.currentTimeMillis() }.also {
                it.addressOrWalletId.value = contact.address
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A single blank recipient item.
     */
    private val initialTargets = MutableStateFlow(listOf(BridgeTargets.Item.create(viewModelScope, ::resolveAddress) { lastUpdateTime.value = System.currentTimeMillis() }))

    /**
     * The list is whichever source emitted last, copied to a mutable list; addRecipient and
     * removeRecipient replace it by writing value.
     */
    override val targets = merge(contactItems, initialTargets).map { it.toMutableList() }.mutableStateIn(viewModelScope, mutableListOf())
    override val orderPreviewLoading = MutableStateFlow(false)

    /**
     * The first target's source bridge token serves only as a trigger, and only when it is not
     * null; the loader reads targets.value itself. A failure ends the flow without a message, so
     * the state keeps its last preview.
     */
    override val defaultOrderPreview = combine(
        targets.mapLatest { targets -> targets.firstOrNull() }.map { it?.sourceBridgeToken?.value }.transformLatest { if (it != null) emit(it) },
        sourceNetwork,
        sourceSummary
    ) { _, network, summary -> DefaultOrderPreviewLoader(this).defaultOrderPreview(targets.value.mapNotNull { it.data() }, network, summary) }.catch { }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Reloads the preview whenever the targets change or an item reports an update, debounced while the user types.
    override val orderPreview = combine(targets, lastUpdateTime) { targets, _ -> targets }
        .mapLatest { targets -> targets.find { it.isEnabled.value }?.data() }
        .transformLatest { item -> emit(item to sourceToken.value) }
        .onEach { orderPreviewLoading.value = it.first != null }
        .debounce { if (it.first == null) 0L else BridgeUtils.DEBOUNCE_AMOUNT_DELAY }
        .map { (item, _) ->
            item?.let {
                // Only the first enabled target is previewed. The debounce uses 0 ms for a null
                // item, so clearing happens at once, and BridgeUtils.DEBOUNCE_AMOUNT_DELAY for a
                // real item, so a newer edit within that window replaces the older one.
                try {
                    // The summary is read at call time rather than combined, so a summary change
                    // alone does not reload the preview.
                    bridgeUseCase.loadOrderPreview(sourceSummary.value, it.sourceBridgeToken, listOf(it))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so a cancelled load is not shown as an error or
                    // turned into a null preview.
                    throw e
                } catch (e: Exception) {
                    // Other failures show the error and yield a null preview, which makes
                    // dataValid false; the next onEach clears the loading flag.
                    showError(e)
                    null
                }
            }
        }
        .catch { showError(it) }
        .onEach { orderPreviewLoading.value = false }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Items whose values make no preview target (amount outside the route's range or the balance)
     * emit nothing, so combine keeps the last valid item. orderAmount
     * stays null until this flow and balanceTokenList have each emitted once.
     */
    private val previewRoutes = combine(targets, lastUpdateTime) { targets, _ -> targets }.mapLatest { targets -> targets.firstOrNull { it.isEnabled.value } }.map { it?.data() }.transformLatest { if (it != null) emit(it) }
    /**
     * Uses the same selection as previewRoutes but keeps only the item's amount.
     */
    private val balanceTokenList = combine(targets, lastUpdateTime) { targets, _ -> targets }.mapLatest { targets -> targets.firstOrNull { it.isEnabled.value } }.map { it?.data() }.transformLatest { if (it != null) emit(it) }.map { it.amount }
    /**
     * A preview item that has an address builds the amount from the item; otherwise the amount
     * comes from the loaded preview and the source token, and with no preview it is null.
     */
    override val orderAmount = combine(orderPreview, sourceToken, previewRoutes, balanceTokenList) { data, sourceToken, item, amount -> if (item?.address != null) BridgeUtils.createOrderAmount(item, amount) else data?.let { BridgeUtils.createOrderAmount(data, sourceToken, amount) } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * False while no source network is known; otherwise PreviewMaxAmount checks the amount against
     * the preview and the token.
     */
    override val orderAmountValid = combine(sourceNetwork, orderPreview, sourceToken, balanceTokenList) { network, order, token, amount -> network != null && PreviewMaxAmount.isAmountWithinBalance(network, order, token, amount) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The targets value is unused and only triggers re-evaluation. For example, a loaded preview
     * with a valid amount still gives false while a reload is running.
     */
    override val dataValid = combine(targets, orderPreview, orderAmountValid, orderPreviewLoading) { _, preview, orderValid, loading -> preview != null && orderValid && !loading }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A null or false result is ignored.
     */
    override fun onEvent(success: Boolean?, event: EventConfirmSignMessageItem) {
        if (success == true) {
            loadBlocking {
                // The message is signed and sent for the sign-in. After a successful send the
                // tick reloads the preview.
                oauthRepository.signAndSendMessage(event.message)
            }.onSuccess { lastUpdateTime.value = System.currentTimeMillis() }
        }
    }

    override fun onEvent(event: NetworkDialogResult?) {
        // Only results sent with the key used in clickSource are taken.
        if (event != null && event.key == "key_network_select_bridge") {
            selectedSourceNetwork.value = event.network
            // A network with a single token selects it. Otherwise the token with the previous
            // symbol is kept if the new network has one, and null otherwise, so sourceToken falls
            // back to the argument token or the first routable one. For example, going from USDT
            // on one network to a network with USDT and ETH keeps USDT.
            selectedSourceToken.value = if (event.network.tokens.size == 1) event.network.tokens.firstOrNull() else selectedSourceToken.value?.symbol.let { symbol -> event.network.tokens.find { item -> item.symbol == symbol } }
        }
    }

    override fun onEvent(event: TokenDialogResult?) {
        // Only results sent with the key used in clickToken are taken.
        if (event != null && event.key == "key_event_token_select_bridge") {
            selectedSourceToken.value = event.token
        }
    }

    override fun onEvent(event: NetworkBridgeDialogResult?) {
        // A result whose targetId matches no item is ignored.
        event?.run { targets.value.find { it.id == event.targetId }?.update(event.network) }
    }

    /**
     * Replaces the item's target token with the token of the item's chosen network that has the
     * same code, or with null if that network has none.
     */
    override fun onEvent(event: TokenBridgeDialogResult?) {
        if (event == null) return
        val item = targets.value.find { it.id == event.targetId }
        val targetBridgeToken = item?.targetBridgeToken ?: return
        targetBridgeToken.value = item.network?.value?.tokens?.find { token -> token.code == event.token.code }
    }

    /**
     * The dialog gets a snapshot of the current values, not live flows.
     */
    override fun clickBonusInfo(item: BridgeTargets.Item) = navigate(R.id.bridgeBonusInfoDialog, BridgeBonusInfoData(item.network.value, sourceToken.value, item.rout.value, item.gasAmountScale.value, item.gasFeeScale.value))
    override fun clickStep2() {
        // Does nothing until a target network dialog has been opened.
        if (step2Enabled.value) step.value++
    }
    override fun clickBack() = finish()
    override fun clickNext() {
        // The order is created and its deposit transaction opens in the confirm screen. A failure
        // shows the error and reloads the preview.
        loadBlocking { BridgePreviewCoroutine(this).buildPreview() }.onSuccess(CreateResultHandler(this, 0)).onError(CreateResultHandler(this, 1))
    }
    /**
     * The key passed here is the one onEvent(NetworkDialogResult) checks.
     */
    override fun clickSource() = navigate(R.id.mainNetworkDialog, NetworkDialogData("key_network_select_bridge", activeBalanceNetworks.value))
    /**
     * The key passed here is the one onEvent(TokenDialogResult) checks.
     */
    override fun clickToken() = navigate(R.id.mainTokenDialog, TokenDialogExtra("key_event_token_select_bridge", activeBalanceTokens.value))
    override fun clickTargetToken(item: BridgeTargets.Item) {
        val network = item.network.value
        // Tokens of the chosen target network that the source token has a route to.
        val tokens = item.sourceBridgeToken.value?.routes
            ?.filter { it.target == item.network.value?.code }
            ?.mapNotNull { route -> network?.tokens?.find { it.code == route.targetToken } }
            ?: emptyList()
        // An item with no source bridge token or no network opens the dialog with an empty list.
        navigate(R.id.tokenBridgeDialog, TokenBridgeDialogData(item.id, tokens))
    }
    override fun clickTargetNetwork(item: BridgeTargets.Item) {
        // This is set before navigating, so the mode switch disappears once the user starts
        // choosing a target.
        step2Enabled.value = true
        val targetCodes = item.sourceBridgeToken.value?.routes?.map { it.target } ?: emptyList()
        // Only networks that are also route targets of the item's source bridge token are offered.
        navigate(R.id.networkBridgeDialog, NetworkBridgeDialogData(item.id, targetBridgeNetworks.value.filter { targetCodes.contains(it.code) }, false))
    }

    override fun clickShowDetails() {
        launchInViewModelScope {
            navigate(R.id.bridgeDetailsDialog, BridgeDetailsData(orderPreview.value, bridgeRoutes.value, sourceToken.value!!.price, sourceBridgeToken.value!!))
        }
    }

    /**
     * The new item is appended at the end and seeded with the current source bridge token and
     * source token. The casts write to fields that the item exposes as read-only types.
     */
    override fun addRecipient() {
        targets.value = targets.value.toMutableList().also {
            it.add(
                it.size, BridgeTargets.Item.create(viewModelScope, ::resolveAddress) { lastUpdateTime.value = System.currentTimeMillis() }.also {
                    (it.sourceBridgeToken as MutableStateFlow<Any?>).value = sourceBridgeToken.value
                    (it.sourceTokenBalance as MutableStateFlow<Any?>).value = sourceToken.value
                }
            )
        }
    }

    override fun removeRecipient(item: BridgeTargets.Item) {
        targets.value = targets.value.toMutableList().also {
            // Removes the first element equal to the item and publishes a new list, so the preview
            // flows recompute.
            it.remove(item)
        }
    }

    /** The address a recipient field stands for; wallet ids are resolved on IO. */
    private fun resolveAddress(input: StateFlow<String?>): StateFlow<AddressState> =
        input.filterNotNull().resolveAddresses(walletRepository).filterNotNull().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Loading)

    override fun setChangeMode(value: Boolean) {
        // From the first call on, the user's choice overrides the mode from the summary.
        changeMode.value = value
    }

    /**
     * A null value is stored as an empty string; an unknown id changes nothing.
     */
    override fun setTargetRecipient(id: String?, value: String?) {
        targets.value.find { it.id == id }?.addressOrWalletId?.value = value ?: ""
    }

}
