/*
 * Drives the token details screen from the tokens passed in as arguments and the cached wallet.
 * The wallet's public key loads its networks, and only networks holding one of the argument tokens
 * are kept. The chosen network (the user's pick, or else the highest USD balance) filters the
 * tokens, which together with bridges, balance visibility and price charts build the balance rows.
 * These rows are merged with transaction history into items, recomputed whenever updateHistory
 * writes a new timestamp. Button actions open dialogs or screens, and network dialog results come
 * back through onEvent, keyed by the string the dialog was opened with.
 */
package com.veltero.app.ui.fragment.token.details

import androidx.lifecycle.viewModelScope
import app.balance.GasFeeSource
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.repositories.TokenRepositories
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.ActionStateFlow
import app.flow.helpers.combineStates
import app.flow.helpers.valueOrThrow
import app.history.mapper.TransactionHistoryBuilder
import app.flow3.FlowDispatchCollector
import app.tokendetails.flow.BridgeNavigationAction
import app.tokendetails.flow.SendNavigationAction
import app.tokendetails.flow.SwapNavigationAction
import app.tokendetails.flow.TokenDetailsItemBuilder
import app.tokendetails.flow.TokenHistoryLoader
import app.tokendetails.flow.TokenPriceChartCollector
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.balances.BalancesManager
import app.balances.WalletViewModel
import app.platform.close
import app.platform.showFragment
import app.prefs.AppPreferences
import app.wallet.network.NetworkWalletLocalSource

class TokenDetailsViewModel(
    val historyTransactionUseCases: TransactionHistoryBuilder,
    preferences: AppPreferences,
    val cacheUseCase: CacheUseCase,
    val userTokenUseCase: GasFeeSource,
    val balancesManager: BalancesManager,
    val tokenRepositories: TokenRepositories,
    historyManager: WalletViewModel,
    private val networkWalletUseCase: NetworkWalletLocalSource
): BaseViewModel(), TokenDetailsContract.ViewModel {

    // objects
    val walletState = cacheUseCase.walletFlow.stateIn(
        viewModelScope, SharingStarted.Lazily, null
    )
    /**
     * The eager start subscribes to the lazily shared walletState, so the wallet cache is read as
     * soon as the view model exists.
     */
    override val type: StateFlow<ProtocolType?> = walletState.map {
        it?.protocolType
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )
    val bridgeNetworksState = cacheUseCase.bridgeNetworksFlow.map { it.orEmpty() }.stateIn(
        viewModelScope, SharingStarted.Eagerly, emptyList()
    )
    /**
     * Tokens the screen was opened with, read from the arguments as BalanceTokenEntity. Most of
     * the network, token and chart flows below derive from it.
     */
    private val tokensArgument = ActionStateFlow(
        arguments, viewModelScope, BalanceTokenEntity::class
    )
    /**
     * Used only as a change trigger for items; writing a new time makes history reload.
     */
    private val lastUpdate = MutableStateFlow(System.currentTimeMillis())
    override val showBalance = MutableStateFlow(preferences.isShowBalance())

    override val networks: StateFlow<List<BalanceNetworkEntity>> =
        combine(
            walletState.map {
                // transformLatest cancels an unfinished network load when the public key changes,
                // and a null key emits null, which becomes an empty list. A network is kept only
                // if some argument token has its networkId: networks A, B and C with tokens on A
                // and C give [A, C].
                it?.publicKey
            }.transformLatest { publicKey ->
                emit(publicKey?.let { networkWalletUseCase.getNetworks(it) })
            },
            tokensArgument
        ) { networks, tokens ->
            networks.orEmpty().filter { network -> tokens.any { it.networkId == network.id } }
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, emptyList()
        )
    /**
     * Null while there are no argument tokens. That makes selectNetwork null and leaves tokens
     * empty.
     */
    private val networksTokens = combine(
        tokensArgument, networks
    ) { tokens, networks ->
        networks.takeIf { tokens.isNotEmpty() }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )
    /**
     * The user's pick from the network dialog. It stays null until a result arrives.
     */
    private val selectNetworkId = MutableStateFlow<BalanceNetworkEntity?>(null)
    /**
     * An error from the history flow is shown and ends the flow, leaving the last list in place
     * (initially empty).
     */
    @Suppress("UNCHECKED_CAST")
    private val historyDefault = (historyManager.historyFlow as Flow<List<TransactionDaoEntity>>)
        .catch { showError(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A pick that is no longer among the networks falls through to the maximum. With balances 5
     * and 12 and no pick, the 12 network is chosen.
     */
    override val selectNetwork: StateFlow<BalanceNetworkEntity?> =
        combine(
            networksTokens, selectNetworkId
        ) { networks, selectId ->
            // fall back to the network with the highest cost
            networks?.find { it?.id == selectId?.id } ?: networks?.maxByOrNull { it.balanceUsd }
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, null
        )
    // The split-out navigation actions read the selected network under this name.
    val selectedNetworkState: StateFlow<BalanceNetworkEntity?> get() = selectNetwork
    override val tokens: StateFlow<List<BalanceTokenEntity>> =
        combine(
            selectNetwork, tokensArgument
        ) { select, tokens ->
            val selectId = select?.id
            // When no network is selected, only tokens with a null networkId pass.
            tokens.filter { it.networkId == selectId }
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, emptyList()
        )
    override val historyEmpty: StateFlow<StringResArgs?> =
        tokens.map {
            // The empty-balance message appears only when no token is on the selected network;
            // null means no message.
            if (it.isEmpty()) {
                StringResArgs(
                    R.string.empty_balance_token,
                )
            } else null
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, null
        )
    /**
     * Zero or several tokens make singleOrNull null, which also yields true. The result is false
     * only for a single token with a non-empty address. networks is combined only to re-evaluate
     * on network changes, and its value is ignored.
     */
    override val nativeToken: StateFlow<Boolean> =
        combine(
            tokensArgument, networks,
        ) { tokens, _ ->
            tokens.singleOrNull()?.address.isNullOrEmpty()
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, true
        )
    /**
     * The single argument token, or null when zero or several were passed. Delete and chart
     * actions act on it.
     */
    val balanceTokensState = tokensArgument.map {
        it.singleOrNull()
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )
    /**
     * Runs only once a single token is known. The chart collector turns it into chart data, and
     * the dispatch collector turns that into lists of BigDecimal series. charts stays null until
     * the first result.
     */
    private val charts = balanceTokensState.filterNotNull().transform<BalanceTokenEntity, TokenPriceChartsData> {
        TokenPriceChartCollector(this, this@TokenDetailsViewModel).emit(it)
    }.transform<TokenPriceChartsData, List<List<BigDecimal>>> {
        FlowDispatchCollector(18, this, this@TokenDetailsViewModel).emit(it)
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )
    /**
     * Rebuilds balance rows whenever any of the six inputs changes. It is shared lazily, but items
     * subscribes eagerly, so it starts with the view model.
     */
    private val balances = combineStates(
        networks, bridgeNetworksState, selectNetwork, tokens, showBalance, charts
    ) { networkList, bridges, network, tokenList, show, chartData ->
        TokenDetailsItemBuilder()(networkList, bridges, network, tokenList, show, chartData)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * The loader merges balance rows with history for the selected network and its tokens.
     * lastUpdate is passed so each updateHistory call forces a reload. An error is shown and stops
     * the flow, keeping the last list.
     */
    override val items: StateFlow<List<Any>> = combineStates(
        balances, selectNetwork, tokens, historyDefault, lastUpdate, showBalance
    ) { balance, network, tokenList, history, update, show ->
        TokenHistoryLoader(this@TokenDetailsViewModel).load(balance, network, tokenList, history, update, show)
    }.catch { error ->
        showError(error)
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope, SharingStarted.Eagerly, emptyList()
    )

    // init
    init {
        // A StateFlow ignores equal values, so this triggers a recompute only if the clock has
        // moved since lastUpdate was initialised.
        updateHistory()
    }

    // actions
    fun showNetworkDialog(key: String, networkList: List<BalanceNetworkEntity>?) {
        // A null networkList falls back to the current filtered networks. onEvent later matches
        // the result's key against the key passed here.
        showFragment(
            R.id.mainNetworkDialog,
            NetworkDialogData(key, networkList ?: networks.value, showBalance.value)
        )
    }

    override fun clickBack() {
        close()
    }

    override fun clickChangeNetwork() {
        // The dialog's result changes which network this screen shows.
        showNetworkDialog("key_network_select_token", null)
    }

    override fun updateHistory() {
        // Two calls within the same millisecond write an equal value and cause only one refresh.
        lastUpdate.value = System.currentTimeMillis()
    }

    override fun clickDeleteToken() {
        loadBlocking {
            // A missing wallet or a missing single token ends the block with Unit and deletes
            // nothing.
            val wallet = walletState.value ?: return@loadBlocking Unit
            val token = balanceTokensState.value ?: return@loadBlocking Unit
            userTokenUseCase.deleteUserTokens(wallet.publicKey, listOf(token))
        }.onSuccess {
            // Reloads items after the token is removed.
            updateHistory()
        }
    }

    override fun clickReceive() {
        showFragment(
            R.id.action_tokenDetailsFragment_to_navigationReceive,
            hostId = R.id.activity_placeholder
        )
    }

    override fun clickSend(network: BalanceNetworkEntity?) {
        loadNotBlocking {
            SendNavigationAction(network, this)()
        }
    }

    override fun clickSwap(network: BalanceNetworkEntity?) {
        loadNotBlocking {
            SwapNavigationAction(network, this)()
        }
    }

    override fun clickBridge(network: BalanceNetworkEntity?) {
        loadNotBlocking {
            BridgeNavigationAction(network, this)()
        }
    }

    override fun clickChart() {
        showFragment(
            R.id.tokenPriceChartsDialog,
            balanceTokensState.valueOrThrow()
        )
    }

    override fun clickTransaction(transaction: HistoryTransaction) {
        // Only the transaction hash is passed to the details screen, which is hosted in the
        // activity placeholder.
        showFragment(
            R.id.action_tokenDetailsFragment_to_transaction_details_fragment,
            transaction.hash,
            R.id.activity_placeholder
        )
    }

    // dialog events
    override fun onEvent(data: NetworkDialogResult?) {
        // Results without a network are ignored, and keys not listed below fall through with no
        // effect.
        val networkSelect = data?.network ?: return
        when(data.key) {
            "key_network_select_token" -> {
                // The pick is looked up by id in the current filtered list. A network outside that
                // list sets null, and selectNetwork falls back to the highest balance.
                selectNetworkId.value = networks.value.find { network ->
                    network.id == networkSelect.id
                }
            }
            "key_network_select_token_send" -> {
                // The send, swap and bridge keys re-run the matching click with the chosen
                // network.
                clickSend(networkSelect)
            }
            "key_network_select_token_swap" -> {
                clickSwap(networkSelect)
            }
            "key_network_select_token_bridge" -> {
                clickBridge(networkSelect)
            }
        }
    }
}
