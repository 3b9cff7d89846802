/*
 * Drives the wallet main screen: the wallet from the cache leads to its saved networks, then to a
 * selected network, and from these the view model builds two lists the view shows, a top list
 * (header, actions, payroll item) and a tab list (tokens or history). Every list is a chain of
 * combine and transformLatest steps, turned by stateIn into a StateFlow that starts on its first
 * subscriber and shows shimmer items until real data arrives. The click handlers read the current
 * values of these flows and navigate. A click that needs a network uses the selected one, or opens
 * a network dialog whose keyed result comes back through onEvent(NetworkDialogResult?). Scanned
 * text is parsed as a payment link or a plain address, then opens the send or bridge screen, or
 * throws a StringResException from throwError.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package com.veltero.app.ui.fragment.general.wallet.main

import androidx.lifecycle.viewModelScope
import app.balances.BalancesManager
import app.balances.WalletViewModel
import app.bridge.BridgeNetworkLoader
import app.di.ExplorerLinks
import app.error2.StringResException
import app.history.mapper.TransactionHistoryBuilder
import app.prefs.AppPreferences
import app.protocol.WalletCreationUseCase
import singleton.ShimmerWalletDataItem
import singleton.ShimmerWalletTokenItem
import singleton.ShimmerWalletItem
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.WalletHistoryHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.token.add.TokenAddData
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.protocols.ProtocolResolver
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanData
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtraTargets
import io.grpc.netty.AppUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.platform.navigate
import app.flow.helpers.valueOrThrow
import app.flow.helpers.launchEmit
import app.ui.flows.selectProtocol
import app.ui.flows.startNetwork
import app.factory.TransactionFlowCoroutine
import app.ui.flows.BalanceLoadingCombiner
import app.ui.flows.HistoryItemsBuilder
import app.ui.flows.PayrollStateMapper
import app.ui.flows.SelectListCombiner
import app.ui.flows.WalletFieldResolver
import app.ui.flows.WalletTokenListBuilder
import app.ui.flows.historyFilter
import app.ui.flows.startNetworkFlow
import com.veltero.app.managers.EmployeeCompany
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Takes its sources from the cache, balances, history and payroll managers passed in. The flows
 * below read one another's values, so each is declared after the flows it combines.
 */
class WalletMainViewModel(
    override val cacheUseCase: CacheUseCase,
    val preferences: AppPreferences,
    val balancesManager: BalancesManager,
    val transactionLinkUseCases: ExplorerLinks,
    override val historyTransactionUseCases: TransactionHistoryBuilder,
    override val getBridgeNetworksUseCase: BridgeNetworkLoader,
    val payrollEmployeeManager: EmployeeCompanyViewModel,
    val addWalletUseCase: WalletCreationUseCase,
    val historyManager: WalletViewModel,
    override val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(),
    WalletMainContract.ViewModel,
    WalletHistoryHolder,
    ScanTransactionHolder {

    /**
     * Starts false, and no method of this class changes it.
     */
    override val refreshEnabled = MutableStateFlow(false)

    /**
     * Null values from the cache are dropped, so the value stays an empty list until bridge
     * networks are cached; clickBridge then has no network to offer.
     */
    val bridgeNetworks: StateFlow<List<BridgeNetworkEntity>> =
        cacheUseCase.bridgeNetworksFlow.filterNotNull().flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * The index of the tab shown; data shows tokens for 0 and history for any other index.
     */
    override val selectedType = MutableStateFlow(0)

    /**
     * Null until the cache emits a wallet, and null again if it emits none; most click handlers
     * then do nothing or leave fields empty.
     */
    override val wallet: StateFlow<WalletDataEntity?> = cacheUseCase.walletFlow.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The wallet becomes its public key, and the key becomes the stream of networks saved for it.
     * transformLatest cancels the old stream when the wallet changes, so networks of a previous
     * wallet stop arriving. A null wallet emits nothing, so the list keeps its last value.
     */
    val networks: StateFlow<List<BalanceNetworkEntity>> = wallet.indexedTransformLatest(
        WalletFlowTransformer()
    ).transformLatest(NetworksLoader(useCases = this))
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * Combines the stored start id with the network list through PairCombiner. For example, a
     * stored id "x" with networks [a, x] gives x. A missing id gives a made-up total network with
     * an empty id, all tokens and the summed USD balance. An empty list gives null. Every caller
     * treats an empty id as no network selected.
     */
    override val selectedNetwork = wallet.transformLatest(SelectedNetworkLoader(useCases = this))
        .flowOn(Dispatchers.IO)
        .let { combine(networks, it, PairCombiner()) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Starts from the saved preference; clickShowBalance keeps the flow and the preference equal,
     * and every list that combines it is rebuilt when it flips.
     */
    val balanceVisible = MutableStateFlow(preferences.isShowBalance())

    /**
     * Merges three loading flags (balances, this view model's own loading, history) into one
     * value, false until the first combination is ready.
     */
    override val loadingWallet =
        combine(
            balancesManager.isBusy,
            loading,
            historyManager.loadingState,
            TripleNullableBooleanCombiner()
        ).flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Has no replay and no buffer, so a click emitted while the view is not collecting is lost.
     */
    override val scanEvent = MutableSharedFlow<Unit>()

    /**
     * Rebuilds the grouped history whenever the wallet, the stored transactions or the selected
     * network changes. For the total network (empty id), filtering is left to historyFilter.
     */
    private val walletHistory = combine(
        wallet,
        historyManager.historyFlow,
        selectedNetwork,
        WalletFilterCombiner(holder = this)
    )

    /**
     * Builds the tokens tab. The fifth source is the selected network's token list, which for the
     * total network holds the tokens of every network.
     */
    private val sendAvailability = combine(
        wallet,
        balanceVisible,
        networks,
        selectedNetwork,
        selectedNetwork.indexedTransformLatest(SelectedNetworkFlowTransformer()),
        WalletCombiner()
    )

    /**
     * Builds the history tab. Its loading flag comes from the history manager inside
     * historyTransactionUseCases, not from historyManager.
     */
    private val historyState = combine(
        balanceVisible,
        walletHistory,
        historyTransactionUseCases.historyManager.loadingState,
        HistoryCombiner()
    )

    /**
     * Builds the wallet header item from the wallet, the balance visibility and the selected
     * network.
     */
    private val bridgeAvailability = combine(
        wallet,
        balanceVisible,
        selectedNetwork,
        BridgeAvailabilityCombiner()
    )

    /**
     * Builds the actions item, which depends on the bridge networks, so it changes once they are
     * cached.
     */
    private val bridgeState = combine(
        networks,
        selectedNetwork,
        bridgeNetworks,
        BridgeCombiner()
    )

    /**
     * Turns the payroll state into a list of companies (loaded, cached while loading, or empty)
     * and then into the payroll item.
     */
    private val workState = combine(
        payrollEmployeeManager.employeeCompanyState.indexedTransformLatest(WorkFlowTransformer()),
        balanceVisible,
        WorkCombiner()
    )

    /**
     * The three items are joined and nulls are dropped, so the list has two items when there is no
     * payroll item. The shimmer pair is the first value seen.
     */
    override val dataTop = combine(
        bridgeAvailability,
        bridgeState,
        workState,
        TopListCombiner()
    ).flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf(ShimmerWalletDataItem, ShimmerWalletItem))

    /**
     * distinctUntilChanged skips a rebuild that would give a list equal to the last one. Switching
     * tabs only swaps which ready-built list is passed on, and two shimmer token rows show before
     * the first data.
     */
    override val data = combine(
        selectedType,
        sendAvailability,
        historyState,
        ListCombiner()
    ).distinctUntilChanged()
        .indexedTransformLatest(ItemsFlowTransformer())
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            arrayOf(ShimmerWalletTokenItem, ShimmerWalletTokenItem).toList()
        )

    /**
     * Requests fresh balances, payroll and history as soon as the view model exists. The lists
     * above only start when the view subscribes to them.
     */
    init {
        update()
    }

    override fun clickAddToken() {
        // The total network has an empty id, so it is passed on as null and the token screen gets
        // no network.
        val network = selectedNetwork.value?.let { if (it.id.isEmpty()) null else it }
        navigate(
            R.id.action_generalFragment_to_tokenAddFragment,
            TokenAddData(network = network),
            hostId = R.id.activity_placeholder
        )
    }

    override fun clickBridge() {
        // Keeps the chain ids of bridge networks that have at least one token with a route. For
        // example, bridge chains 1 (routes) and 56 (none) give [1], so only wallet networks on
        // chain 1 are offered in the dialog.
        val networkIds = bridgeNetworks.value.filter {
            it.tokens.any { token -> token.routes.isNotEmpty() }
        }.map { network -> network.chainId }
        val networks = this.networks.value.filter {
            it.chainId in networkIds
        }
        // Set to false once the bridge screen is opened for a selected network, so the dialog
        // opens only when there is no real selection.
        var actionChoose = true
        // A real selected network goes straight to the bridge, whether or not it is in the
        // filtered list above.
        selectedNetwork.value?.let { if (it.id.isEmpty()) null else it }?.let {
            navigate(
                R.id.action_generalFragment_to_navigationBridge,
                BridgeExtra(networkIdFrom = it.id),
                hostId = R.id.activity_placeholder
            )
            actionChoose = false
        }
        if (actionChoose) {
            // The dialog result comes back to onEvent with the bridge key, which opens the bridge
            // from the chosen network.
            openSelectNetwork(
                key = "key_network_select_main_for_bridge",
                networks = networks
            )
        }
    }

    override fun clickChangeNetwork() {
        // Offers every wallet network with the change option. The result comes back under
        // "key_network_select_main" and starts that network through startNetwork.
        navigate(
            R.id.walletNetworkDialog,
            NetworkDialogData(
                key = "key_network_select_main",
                networks = networks.value,
                showBalance = balanceVisible.value,
                showChange = true,
                showAllType = true,
                walletType = wallet.value?.protocolType
            )
        )
    }

    override fun clickCopyWalletAddress() {
        // Does nothing when no wallet is loaded; otherwise copies the wallet's public key.
        wallet.value?.also {
            sendCopyEvent(StringResArgs(R.string.wallet_address_copy), it.publicKey)
        }
    }

    override fun clickOpenWeb() {
        // Passing null makes openWeb pick the network itself, or ask for one.
        openWeb(null)
    }

    override fun clickReceive() {
        navigate(
            R.id.action_generalFragment_to_navigationReceive,
            hostId = R.id.activity_placeholder
        )
    }

    override fun clickScan() {
        // The view collects scanEvent to start a scan.
        launchEmit(scanEvent)
    }

    override fun clickSend() {
        // A real selected network opens send at once. Null or the total network (empty id) opens
        // the dialog, and its result reaches openSend through onEvent.
        selectedNetwork.value?.let { if (it.id.isEmpty()) null else it }
            ?.also { openSend(it) }
            ?: openSelectNetwork("key_network_select_main_for_send")
    }

    override fun clickShowBalance() {
        // Both the preference and the flow are given the negation of the value read before either
        // write, so they stay equal after the call.
        preferences.setBooleanPreference(
            preferences.context.getString(R.string.preferences_show_balance),
            !balanceVisible.value
        ).also { balanceVisible.value = !balanceVisible.value }
    }

    override fun clickSwap() {
        selectedNetwork.value?.let { if (it.id.isEmpty()) null else it }
            ?.also { openSwap(it) }
            ?: let {
                // ERC20 wallets are offered only networks with swap enabled; wallets of any other
                // protocol are offered all their networks.
                val swapNetworks = if (wallet.value?.protocolType == ProtocolType.ERC20) {
                    networks.value.filter {
                        it.swapEnabled
                    }
                } else {
                    networks.value
                }
                openSelectNetwork(
                    "key_network_select_main_for_swap",
                    networks = swapNetworks
                )
            }
    }

    override fun clickTabPosition(position: Int) {
        // Writing the index makes data emit the matching tab's list.
        selectedType.value = position
    }

    override fun clickToken(token: BalanceTokenEntity) {
        // Passes the token entity itself as the navigation argument.
        navigate(
            R.id.action_generalFragment_to_tokenDetailsFragment,
            token,
            hostId = R.id.activity_placeholder
        )
    }

    override fun clickTransaction(transaction: HistoryTransaction) {
        openTransactionDetails(transaction)
    }

    override fun clickWallet() {
        navigate(R.id.action_generalFragment_to_wallets, hostId = R.id.activity_placeholder)
    }

    override fun clickWork(work: EmployeeCompanyItem) {
        // Opens payroll for the network carried by the chosen company item.
        navigate(
            R.id.action_generalFragment_to_payrollEmployeeFragment,
            work.network,
            hostId = R.id.activity_placeholder
        )
    }

    override fun clickWorks(works: List<EmployeeCompanyItem>) {
        navigate(R.id.action_generalFragment_to_payrollEmployeeFragment, hostId = R.id.activity_placeholder)
    }

    override fun onEvent(data: FindPrivateKeyDialogData?) {
        // A null event, such as a dialog closed without a choice, is ignored.
        if (data == null) return
        loadBlocking {
            selectProtocol(data.key, data.protocols)
        }
    }

    override fun onEvent(result: NetworkDialogResult?) {
        // A null result returns at once. Each key matches the one given by the caller that opened
        // the dialog, and a key not listed here does nothing.
        when (result?.key ?: return) {
            "key_network_select_main_for_send" -> openSend(result.network)
            "key_network_select_main_for_swap" -> openSwap(result.network)
            "key_network_select_main_for_work" -> navigate(
                R.id.action_generalFragment_to_payrollEmployeeFragment,
                result.network,
                hostId = R.id.activity_placeholder
            )

            "key_network_select_main_for_bridge" -> navigate(
                R.id.action_generalFragment_to_navigationBridge,
                BridgeExtra(networkIdFrom = result.network.id),
                hostId = R.id.activity_placeholder
            )

            "key_network_select_main_for_scan_data" -> {
                val network = result.network
                // With no data in the result, the block returns Unit and no scan is checked.
                val data = result.data
                loadNotBlocking {
                    checkScanData(
                        data ?: return@loadNotBlocking Unit,
                        network
                    )
                }
            }

            "key_network_select_main_for_open_web" -> openWeb(result.network)
            "key_network_select_main" -> {
                val network = result.network
                loadNotBlocking {
                    // Makes the chosen network the start network. The stored id then flows back
                    // into selectedNetwork.
                    startNetwork(savedNetwork = network)
                }
            }
        }
    }

    override fun onEvent(result: WalletTypeDialogResult?) {
        if (result == null) return
        // Runs selectProtocol with the single protocol picked in the dialog, under loadBlocking.
        loadBlocking {
            selectProtocol(result.data, listOf(result.protocol))
        }
    }

    override fun openSelectNetwork(
        key: String,
        showAll: Boolean,
        networkName: String?,
        networks: List<BalanceNetworkEntity>?,
        action: Boolean
    ) {
        val protocol = wallet.value?.protocolType
        // An explicit list overrides the wallet's networks. The total network, with its empty id,
        // is removed unless showAll is set.
        var selectable = networks ?: this.networks.value
        if (!showAll) {
            // Only networks that have an id
            selectable = selectable.filter { it.id.isNotEmpty() }
        }
        // networkName travels as the dialog's data, and action decides whether the dialog shows
        // its change option.
        navigate(
            R.id.walletNetworkDialog,
            NetworkDialogData(
                key = key,
                networks = selectable,
                showBalance = balanceVisible.value,
                data = networkName,
                showChange = action,
                walletType = protocol
            )
        )
    }

    override fun openTransactionDetails(transaction: HistoryTransaction) {
        // Only the transaction id is passed; the details screen loads the rest by it.
        navigate(
            R.id.action_generalFragment_to_transaction_details_fragment,
            transaction.id,
            hostId = R.id.activity_placeholder
        )
    }

    override fun setScanData(scanData: String) {
        loadNotBlocking {
            // The total network counts as no selection.
            val network = selectedNetwork.value?.let { if (it.id.isEmpty()) null else it }
            if (network != null) {
                // Errors thrown while checking propagate out of this block. A false result does
                // nothing further here.
                checkScanData(scanData, network)
            } else {
                // Without a network, the scanned text goes to the dialog as networkName; the
                // result comes back under the scan-data key.
                openSelectNetwork("key_network_select_main_for_scan_data", networkName = scanData)
            }
        }
    }

    override fun throwError(
        fromNetwork: AvailableNetworkEntity?,
        fromBalanceNetwork: BalanceNetworkEntity?,
        token: String?,
        toNetwork: AvailableNetworkEntity?,
        address: String?
    ): Nothing {
        // True only when neither kind of source network is known. It picks between the "to
        // network" and "from network to network" messages below.
        val withoutFromNetwork = fromNetwork == null && fromBalanceNetwork == null
        // Always throws, so callers can use it after ?: in place of a value.
        throw StringResException(
            when {
                // An address wins over every other argument. For example, address "A" with token
                // "T" still gives the address message.
                address != null -> StringResArgs(R.string.no_way_to_send_to_address_s, address)
                token == null && toNetwork == null -> StringResArgs(R.string.error_data)
                // With no token, the message names only the target network.
                token == null && toNetwork != null ->
                    StringResArgs(R.string.no_way_to_send_to_network_s, toNetwork.networkName)

                token != null && toNetwork == null -> StringResArgs(R.string.no_way_to_send_token_s, token)
                // Token "T" to network N with no source gives the token-to-network message.
                token != null && toNetwork != null && withoutFromNetwork ->
                    StringResArgs(R.string.no_way_to_send_token_s_to_network_s, token, toNetwork.networkName)

                // When both kinds of source are given, fromNetwork is checked first, so its
                // networkName is used rather than fromBalanceNetwork's name.
                token != null && toNetwork != null && fromNetwork != null ->
                    StringResArgs(
                        R.string.no_way_to_send_token_s_from_network_s_to_network_s,
                        token,
                        fromNetwork.networkName,
                        toNetwork.networkName
                    )

                token != null && toNetwork != null && fromBalanceNetwork != null ->
                    StringResArgs(
                        R.string.no_way_to_send_token_s_from_network_s_to_network_s,
                        token,
                        fromBalanceNetwork.name,
                        toNetwork.networkName
                    )

                else -> StringResArgs(R.string.error_data)
            }
        )
    }

    private fun openSend(network: BalanceNetworkEntity) {
        // Only the network id is passed; the send screen starts with no token, address or amount.
        navigate(
            R.id.action_generalFragment_to_navigationSend,
            SendExtra(networkId = network.id),
            hostId = R.id.activity_placeholder
        )
    }

    private fun openSwap(network: BalanceNetworkEntity) {
        // Only the network id is passed to the swap screen.
        navigate(
            R.id.action_generalFragment_to_navigationSwap,
            SwapExtra(networkId = network.id),
            hostId = R.id.activity_placeholder
        )
    }

    private fun openWeb(network: BalanceNetworkEntity?) {
        (network
            ?: selectedNetwork.value?.let { if (it.id.isEmpty()) null else it }
            ?: networks.value.singleOrNull())?.also {
            val id = it.id
            // Without a wallet, this return leaves openWeb entirely, so no network dialog opens
            // either.
            val publicKey = wallet.value?.publicKey ?: return
            val networkExplorer = it.networkExplorer
            // Builds the explorer link for the wallet's address from the network's id and
            // explorer.
            val link = transactionLinkUseCases.addressUrl(
                id, publicKey, networkExplorer
            )
            // The view opens the link when it receives webEvent.
            launchEmit(
                event = webEvent,
                data = WebData(
                    url = link,
                    wallet = wallet.valueOrThrow.publicKey
                )
            )
        }
            ?: openSelectNetwork("key_network_select_main_for_open_web")
    }

    override fun update() {
        // Marks balances as loading before asking the payroll and history managers to refresh, so
        // the loading flag is already up when the refresh starts.
        balancesManager.setLoading(true)
        launchEmit(payrollEmployeeManager.sharedEvents)
        launchEmit(historyManager.refreshSignal, Unit)
    }

    override suspend fun generateHistory(
        wallet: WalletDataEntity?,
        dbTransactions: List<TransactionDaoEntity>
    ): List<HistoryGroupTransaction> = AppUtils.generateHistoryItems(this, wallet, dbTransactions)

    /**
     * A MetaMask (EIP-681) or Trust payment link, or a plain address of one of the protocols,
     * opens the send screen (or the bridge, for a link to another network); true when the text
     * was one of them, false leaves it to the other checks of the caller.
     */
    override suspend fun checkScanData(scanData: String, network: BalanceNetworkEntity?): Boolean {
        // Trimming drops spaces and line breaks that scanned text may carry around the link.
        val text = scanData.trim()
        // Takes the part after the first colon, up to any '?' or '@'; text without a colon gives
        // an empty string. For example, "S:ADDR@1?amount=2" gives "ADDR", and a bare address gives
        // "".
        val linkAddress = text.substringAfter(':', "").substringBefore('?').substringBefore('@')
        val data = when {
            // The scheme check ignores case, so "ETHEREUM:" is parsed as an ethereum link too.
            text.startsWith("ethereum:", ignoreCase = true) -> scanMetamaskData(text, network)
            // An address after some other scheme goes to the scheme:address parser. A parser that
            // finds no network or token throws instead of returning null.
            ProtocolResolver.isAddress(linkAddress, null) -> scanTrustData(text, network)
            else -> null
        }
        if (data != null) {
            // Opens send or bridge for the parsed link, then reports the text as handled.
            openFromScanData(data, network)
            return true
        }
        // Text that is neither link is tried whole as a plain address. If no protocol recognises
        // it, the caller is told the text was not handled.
        val protocolType = ProtocolResolver.resolve(text) ?: return false
        openFromAddress(protocolType, text, network)
        return true
    }

    /**
     * ethereum:[pay-]ADDRESS[@CHAIN_ID][/transfer]?... (EIP-681). A transfer sends the token at
     * ADDRESS to the "address" parameter, "uint256" of its smallest units; otherwise the native coin
     * goes to ADDRESS, "value" in wei. Without a chain id the selected network's chain is meant.
     */
    override suspend fun scanMetamaskData(scanData: String, networkBalance: BalanceNetworkEntity?): ScanData {
        // Drops the scheme and the optional "pay-" prefix. For example,
        // "ethereum:pay-0xT@137/transfer?address=0xR&uint256=2500000" gives
        // "0xT@137/transfer?address=0xR&uint256=2500000".
        val body = scanData.substringAfter(':').removePrefix("pay-")
        // The path is the part before the query; in the example, "0xT@137/transfer".
        val path = body.substringBefore('?')
        val params = scanParams(body)
        // The target is the path cut at '/' and '@'; in the example, "0xT", which here is the
        // token contract.
        val target = path.substringBefore('/').substringBefore('@')
        // In the example the chain id is 137. A missing or non-numeric chain falls back to the
        // given network's chain. The total network has no chain id, so it and a missing network
        // both fall back to 1.
        val chainId = path.substringBefore('/').substringAfter('@', "").toLongOrNull() ?: networkBalance?.chainId ?: 1L
        // Only ERC20 networks are searched. With no match, throwError gets only the balance
        // network and shows the generic data error.
        val network = cacheUseCase.getAvailableNetworks().orEmpty().firstOrNull {
            it.protocolType == ProtocolType.ERC20 && it.chainId == chainId
        } ?: throwError(null, networkBalance, null, null, null)
        // The "transfer" path is matched without regard to case. Any other path, or none, is taken
        // as a plain coin payment.
        return if (path.substringAfter('/', "").equals("transfer", ignoreCase = true)) {
            // A token the network does not know throws, with the raw target used as the token
            // text.
            val token = network.tokens.firstOrNull { it.address.equals(target, ignoreCase = true) }
                ?: throwError(null, networkBalance, target, network, null)
            // A transfer without a recipient throws, naming the token's symbol and the network.
            val address = params["address"] ?: throwError(null, networkBalance, token.symbol, network, null)
            // The amount is in smallest units. In the example, 2500000 with 6 decimals gives 2.5;
            // a missing or non-numeric amount gives null.
            ScanData(scanData, network, address, params["uint256"]?.toBigDecimalOrNull()?.movePointLeft(token.decimals), token)
        } else {
            // The value is in wei, so 1500000000000000000 moved 18 places gives 1.5. The target
            // itself is the recipient.
            ScanData(scanData, network, target, params["value"]?.toBigDecimalOrNull()?.movePointLeft(18), null)
        }
    }

    /**
     * SCHEME:ADDRESS?amount=AMOUNT&token=TOKEN (Trust). The network is the selected one when it is
     * of the address's protocol, else the first network of that protocol; the amount is in whole
     * coins, and the token, when given, is its contract address.
     */
    override suspend fun scanTrustData(scanData: String, currentNetwork: BalanceNetworkEntity?): ScanData {
        // Everything after the first colon; the scheme is not checked here, since checkScanData
        // already found an address after it.
        val body = scanData.substringAfter(':')
        // For example, "S:ADDR?amount=0.5&token=0xT" gives the address "ADDR".
        val address = body.substringBefore('?').substringBefore('@')
        val params = scanParams(body)
        // An address no protocol recognises throws with the address message.
        val protocolType = ProtocolResolver.resolve(address) ?: throwError(null, currentNetwork, null, null, address)
        val networks = cacheUseCase.getAvailableNetworks().orEmpty().filter { it.protocolType == protocolType }
        // Keeps the current network only when both its chain and its protocol match. The total
        // network has no chain id, so it never matches and the first network of the protocol is
        // used.
        val network = networks.firstOrNull { currentNetwork != null && it.chainId == currentNetwork.chainId && it.protocolType == currentNetwork.type }
            ?: networks.firstOrNull()
            ?: throwError(null, currentNetwork, null, null, address)
        // A token parameter must name a token of the chosen network, or this throws; no parameter
        // means the coin itself.
        val token: AvailableTokenEntity? = params["token"]?.let { tokenAddress ->
            network.tokens.firstOrNull { it.address.equals(tokenAddress, ignoreCase = true) }
                ?: throwError(null, currentNetwork, tokenAddress, network, null)
        }
        // The amount is taken as written, with no decimal shift; "0.5" stays 0.5.
        return ScanData(scanData, network, address, params["amount"]?.toBigDecimalOrNull(), token)
    }

    /** The query parameters of a scanned link, decoded. */
    private fun scanParams(body: String): Map<String, String> =
        body.substringAfter('?', "").split('&').filter { it.contains('=') }.associate {
            // Splits each pair at its first '='. Values are URL-decoded, so "%20" and '+' become
            // spaces. A repeated key keeps its last value, pairs without '=' are dropped, and text
            // without '?' gives an empty map. For example, "?a=1&b&c=x%20y" gives {a=1, c=x y}.
            it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    /**
     * A plain address goes to the send screen on the selected network when it is of the address's
     * protocol, or on the only such network; with several, the user picks one first, and with none
     * there is no way to send to it.
     */
    override suspend fun openFromAddress(protocolType: ProtocolType, scanData: String, network: BalanceNetworkEntity?) {
        // Only real wallet networks of the address's protocol are candidates; the total network is
        // excluded.
        val candidates = networks.value.filter { it.id.isNotEmpty() && it.type == protocolType }
        // The given network is used only if it is real and of the same protocol. Otherwise a
        // single candidate is used; zero or several give null.
        val sendNetwork = network?.takeIf { it.id.isNotEmpty() && it.type == protocolType }
            ?: candidates.singleOrNull()
        when {
            sendNetwork != null -> navigate(
                R.id.action_generalFragment_to_navigationSend,
                SendExtra(networkId = sendNetwork.id, address = scanData),
                hostId = R.id.activity_placeholder
            )
            // With no candidate network at all, this throws with the address message.
            candidates.isEmpty() -> throwError(null, network, null, null, scanData)
            else -> openSelectNetwork(
                "key_network_select_main_for_scan_data",
                networkName = scanData,
                networks = candidates
            )
        }
    }

    /**
     * Data for the network in use (or with no network in use) opens the send screen on the
     * wallet's matching network; data for another network opens the bridge from the network in
     * use, once the bridge is known to serve that way.
     */
    override suspend fun openFromScanData(data: ScanData, network: BalanceNetworkEntity?) {
        val target = data.network
        // The total network (empty id) counts as none, so it always leads to the send branch.
        val from = network?.takeIf { it.id.isNotEmpty() }
        // The send branch is taken when there is no source network, or the source has the same
        // protocol and chain as the link.
        if (from == null || (from.type == target.protocolType && from.chainId == target.chainId)) {
            // When a source network is given it is used; otherwise the first real wallet network
            // on the link's chain and protocol is used, and if the wallet has none this throws.
            val sendNetwork = from ?: networks.value.firstOrNull {
                it.id.isNotEmpty() && it.type == target.protocolType && it.chainId == target.chainId
            } ?: throwError(null, null, data.token?.symbol, target, null)
            // The token address, recipient and amount from the link prefill the send screen.
            navigate(
                R.id.action_generalFragment_to_navigationSend,
                SendExtra(
                    networkId = sendNetwork.id,
                    tokenAddress = data.token?.address,
                    address = data.address,
                    amount = data.amount
                ),
                hostId = R.id.activity_placeholder
            )
        } else {
            // The bridge check needs the available-network entry of the source, found by protocol
            // and chain; with no entry this throws.
            val fromNetwork = cacheUseCase.getAvailableNetworks().orEmpty().firstOrNull {
                it.protocolType == from.type && it.chainId == from.chainId
            } ?: throwError(null, from, data.token?.symbol, target, null)
            // Throws before navigating when no route serves the way from the source to the target.
            checkBridgeEnabled(fromNetwork, data.token, target)
            // The bridge starts from the selected network, with one target built from the link's
            // chain, token, recipient and amount.
            navigate(
                R.id.action_generalFragment_to_navigationBridge,
                BridgeExtra(
                    networkIdFrom = from.id,
                    targets = listOf(
                        BridgeExtraTargets(target.protocolType, target.chainId, data.token?.address, data.address, data.amount)
                    )
                ),
                hostId = R.id.activity_placeholder
            )
        }
    }

    /**
     * Throws unless the bridge has a route from networkFrom (for the token, when given) to
     * networkTo.
     */
    override suspend fun checkBridgeEnabled(
        networkFrom: AvailableNetworkEntity,
        tokenFrom: AvailableTokenEntity?,
        networkTo: AvailableNetworkEntity?
    ) {
        // Uses cached bridge networks and fetches them only when the cache has none.
        val bridges = cacheUseCase.getBridgeNetworks() ?: getBridgeNetworksUseCase.fetchBridgeNetworks()
        // The source and the target are found by protocol and chain; a network the bridge lacks
        // gives null.
        val source = bridges.firstOrNull { it.type == networkFrom.protocolType && it.chainId == networkFrom.chainId }
        val target = bridges.firstOrNull { it.type == networkTo?.protocolType && it.chainId == networkTo.chainId }
        // Collects routes from the source's tokens, limited to the given token when there is one;
        // any token counts when there is none. A missing source gives no routes.
        val routes = source?.tokens.orEmpty()
            .filter { tokenFrom == null || it.address.equals(tokenFrom.address, ignoreCase = true) }
            .flatMap { it.routes }
        // For example, a source whose only route leads to code "P" passes when the target's code
        // is "P" and throws for any other target.
        if (target == null || routes.none { it.target == target.code }) {
            throwError(networkFrom, null, tokenFrom?.symbol, networkTo, null)
        }
    }
}

/*
 * The steps of the wallet main screen's pipelines (see WalletMainViewModel). Where the body of a
 * step stands in app.ui.flows or app.factory.TransactionFlowCoroutine, the step is that body.
 */

/** transformLatest: a newer value cancels the transform still running for the older one. */
fun <T, R> Flow<T>.indexedTransformLatest(transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
    transformLatest(transform)

/** The public key of each wallet; no wallet emits nothing. */
fun WalletFlowTransformer(): suspend FlowCollector<String>.(WalletDataEntity?) -> Unit = { wallet ->
    if (wallet != null) emit(wallet.publicKey)
}

/** The networks saved for the wallet's public key, as they change. */
fun NetworksLoader(useCases: WalletMainViewModel): suspend FlowCollector<List<BalanceNetworkEntity>>.(String) -> Unit =
    { publicKey -> emitAll(useCases.networkWalletUseCase.observeNetworks(publicKey)) }

/** The id of the network the wallet starts on, as stored; no wallet gives null. */
fun SelectedNetworkLoader(useCases: WalletMainViewModel): suspend FlowCollector<Any?>.(WalletDataEntity?) -> Unit =
    { wallet -> emitAll(useCases.startNetworkFlow(wallet)) }

/**
 * The network with the stored start id. Without one, the total of all networks, with an empty
 * id: all their tokens and the sum of their balances.
 */
fun PairCombiner(): suspend (List<BalanceNetworkEntity>, Any?) -> BalanceNetworkEntity? = { networks, startId ->
    networks.firstOrNull { it.id == startId } ?: networks.firstOrNull()?.let { first ->
        BalanceNetworkEntity(
            id = "",
            networkExplorer = "",
            type = first.type,
            salaryId = null,
            name = first.type.networkName,
            imageUrl = "",
            rpcs = emptyList(),
            chainId = null,
            balanceUsd = networks.fold(BigDecimal.ZERO) { sum, network -> sum + network.balanceUsd },
            tokens = networks.flatMap { it.tokens },
            swap1inchAddress = null,
            swapEnabled = networks.any { it.swapEnabled },
        )
    }
}

/** Loading while balances, the screen or the history load. */
fun TripleNullableBooleanCombiner(): suspend (Boolean?, Boolean?, Boolean?) -> Boolean =
    BalanceLoadingCombiner(4, null) as suspend (Boolean?, Boolean?, Boolean?) -> Boolean

/** The wallet's history, grouped, for the selected network. */
fun WalletFilterCombiner(holder: WalletMainViewModel): suspend (WalletDataEntity?, Any?, BalanceNetworkEntity?) -> List<HistoryGroupTransaction> =
    { wallet, values, network ->
        holder.historyFilter(wallet, (values as List<TransactionDaoEntity>?).orEmpty(), network)
    }

/** The tokens of the selected network. */
fun SelectedNetworkFlowTransformer(): suspend FlowCollector<List<BalanceTokenEntity>>.(BalanceNetworkEntity?) -> Unit =
    { network -> emit(network?.tokens.orEmpty()) }

/** The token list of the tokens tab. */
fun WalletCombiner(): suspend (WalletDataEntity?, Boolean, List<BalanceNetworkEntity>, BalanceNetworkEntity?, List<BalanceTokenEntity>) -> List<Any> =
    { wallet, balanceVisible, networks, network, tokens ->
        WalletTokenListBuilder(wallet, balanceVisible, networks, network, tokens).build()
    }

/** The history list of the history tab. */
fun HistoryCombiner(): suspend (Boolean, List<HistoryGroupTransaction>, Boolean) -> List<Any> =
    HistoryItemsBuilder(4, null) as suspend (Boolean, List<HistoryGroupTransaction>, Boolean) -> List<Any>

/** The wallet header item. */
fun BridgeAvailabilityCombiner(): suspend (WalletDataEntity?, Boolean, BalanceNetworkEntity?) -> Any =
    { wallet, balanceVisible, network -> WalletFieldResolver().resolveWalletMain(wallet, balanceVisible, network) }

/** The actions item, with the bridge action enabled where the bridge serves the network. */
fun BridgeCombiner(): suspend (List<BalanceNetworkEntity>, BalanceNetworkEntity?, List<BridgeNetworkEntity>) -> Any =
    { networks, network, bridgeNetworks -> TransactionFlowCoroutine().buildWalletActions(networks, network, bridgeNetworks) }

/** The employee's companies: the loaded ones, the cached ones while loading, else none. */
fun WorkFlowTransformer(): suspend FlowCollector<List<EmployeeCompanyItem>>.(EmployeeCompany) -> Unit = { company ->
    emit(
        when (company) {
            is EmployeeCompany.Data -> company.data
            is EmployeeCompany.Loading -> company.cache
            else -> emptyList()
        }
    )
}

/** The payroll item of the companies; none gives null. */
fun WorkCombiner(): suspend (List<EmployeeCompanyItem>, Boolean) -> Any? =
    PayrollStateMapper(null, 0) as suspend (List<EmployeeCompanyItem>, Boolean) -> Any?

/** The top list: header, actions and, when there is one, the payroll item. */
fun TopListCombiner(): suspend (Any, Any, Any?) -> List<Any> =
    { header, actions, work -> TransactionFlowCoroutine().buildAllowanceStates(header, actions, work).filterNotNull() }

/** Tab 0 shows the tokens, any other tab the history. */
fun ListCombiner(): suspend (Int, List<Any>, List<Any>) -> List<Any> =
    SelectListCombiner(4, null) as suspend (Int, List<Any>, List<Any>) -> List<Any>

/** The list of the selected tab as it is. */
fun ItemsFlowTransformer(): suspend FlowCollector<List<Any>>.(List<Any>) -> Unit = { items -> emit(items) }
