/*
 * Builds the home screen state for its fragment: a token rating list from the available networks,
 * stored token prices and the selected change period, and a wallet list from accounts, the cached
 * wallet and the show-balance preference. Both lists are hot state flows that start with the view
 * model, compute off the main thread on the IO dispatcher and show shimmer placeholders until the
 * first result. Tab selection picks the period used for the ratings. Click handlers and the
 * network dialog result navigate to the chart, wallet edit and swap screens.
 */
package com.veltero.app.ui.fragment.general.home

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.ShimmerHomeMainWalletItem
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.balance.MainDatabaseHolder
import app.prefs.AppPreferences
import app.balances.BalancesManager
import app.api.continuations.WalletDbOperations
import app.wallet.network.NetworkTokenRepository
import app.wallet.network.NetworkWalletLocalSource
import app.platform.NavigationHelper
import app.factory.ActionSuspendFunction
import kotlinx.coroutines.flow.Flow
import shimmer.ShimmerBalanceChangeItem
import javax.inject.Inject
import app.util.toPercentString
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.room.entities.TokenDaoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class HomeMainViewModel @Inject constructor(
    accountRepository: WalletDbOperations,
    tokenDataUseCase: MainDatabaseHolder,
    private val cacheUseCase: CacheUseCase,
    preferences: AppPreferences,
    private val balancesManager: BalancesManager,
    private val availableAllNetworkUseCase: NetworkTokenRepository,
    val networkWalletUseCase: NetworkWalletLocalSource
) : BaseViewModel(), HomeMainContract.ViewModel {

    /**
     * Starts false until the fragment reports a fully expanded app bar.
     */
    override val refreshEnabled = MutableStateFlow(false)

    override val tabPosition = MutableStateFlow(0)

    /**
     * Tab index maps to a period by position: 0 is HOUR and 3 is DAYS_90. UNKNOWN has no tab.
     */
    private val percentChangeTypes = listOf(
        PercentChangeType.HOUR,
        PercentChangeType.DAY,
        PercentChangeType.WEEK,
        PercentChangeType.DAYS_90,
    )
    /**
     * Starts at index 0 to match the initial tabPosition.
     */
    private val selectedTab = MutableStateFlow(percentChangeTypes[0])

    /**
     * Recomputed whenever the networks, the stored tokens or the selected period emit. Equal
     * consecutive lists are dropped, and the nine placeholders stay until the first list arrives.
     */
    private val itemsFlow: StateFlow<List<Any>> = combine(
        availableAllNetworkUseCase.getNetworksFlow(true),
        tokenDataUseCase.mainDatabase.getTokenDao().getTokensFlow(),
        selectedTab
    ) { networks, tokens, percentChangeType ->
        createTokenRatingItems(networks, tokens, percentChangeType)
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = listOf(
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
            ShimmerBalanceChangeItem,
        ))

    override val items: StateFlow<List<Any>>
        get() = itemsFlow

    /**
     * Each combination yields an inner flow; transformLatest cancels the previous inner flow when
     * accounts, wallet or showBalance change, so only the latest inputs drive the list.
     */
    private val walletsFlow: StateFlow<List<Any>> =
        combine(
            accountRepository.database.getAccountDao().getAll(),
            cacheUseCase.walletFlow,
            preferences.showBalanceFlow
        ) { accounts, wallet, showBalance ->
            ActionSuspendFunction(this, 0)(accounts, wallet, showBalance) as Flow<List<Any>>
        }
            .transformLatest { emitAll(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope, SharingStarted.Eagerly, initialValue = listOf(
                    ShimmerHomeMainWalletItem,
                    ShimmerHomeMainWalletItem
                )
            )

    override val wallets: StateFlow<List<Any>>
        get() = walletsFlow

    override fun clickCopyAddress(address: String) {
        sendCopyEvent(StringResArgs(R.string.wallet_address_copy), address)
    }

    /**
     * The chart dialog gets the token's coingeckoId together with the item's displayed name and
     * price.
     */
    override fun clickToken(item: MainHomeTokenRatingItem) {
        NavigationHelper.navigate(
            this,
            R.id.tokenPriceChartsDialog,
            with(item) {
                TokenPriceChartsData(
                    coinId = token.coingeckoId,
                    name = name,
                    currentPrice = price,
                )
            },
            R.id.activity_placeholder
        )
    }

    override fun clickWallet(item: HomeMainWalletItem) {
        NavigationHelper.navigate(
            this,
            R.id.editWalletFragment,
            item.walletId,
            R.id.activity_placeholder
        )
    }

    /**
     * Skips the request while already loading, so repeated pulls do not re-trigger balance
     * loading.
     */
    override fun update() {
        if (!loading.value) balancesManager.setLoading(true)
    }

    override fun onEvent(result: NetworkDialogResult?) {
        // A null result or any other key is ignored.
        if (result?.key == "key_network_select_home") {
            NavigationHelper.navigate(
                this,
                R.id.action_generalFragment_to_navigationSwap,
                SwapExtra(
                    networkId = result.network.id,
                    tokenAddressFrom = result.network.tokens.find {
                        // Takes the first token of the chosen network whose symbol equals
                        // result.data; with no match, tokenAddressFrom is null.
                        it.symbol == result.data
                    }?.address,
                ),
                R.id.activity_placeholder
            )
        }
    }

    /**
     * Positions outside 0..3 throw before either flow changes; selectedTab is set first, so the
     * ratings recompute for the new period.
     */
    override fun setSelectedTab(position: Int) {
        selectedTab.value = percentChangeTypes[position]
        tabPosition.value = position
    }

    /**
     * One item per token symbol of the networks (native coins included) that has a price row,
     * in network order. The change shown is the one of the selected period; its sign gives the
     * arrow, and no change known gives no arrow.
     */
    private fun createTokenRatingItems(
        networks: List<AvailableNetworkEntity>,
        tokens: List<TokenDaoEntity>,
        percentChangeType: PercentChangeType
    ): List<Any> {
        // Matching ignores case; if two rows share a symbol, associateBy keeps the last one.
        val prices = tokens.associateBy { it.symbol.uppercase() }
        // Each network's native token comes before its other tokens, and distinctBy keeps the
        // first occurrence, so "eth" on a later network is dropped once "ETH" appeared.
        return networks.flatMap { network ->
            listOf(availableAllNetworkUseCase.toNativeToken(network)) + network.tokens
        }.distinctBy { it.symbol.uppercase() }.mapNotNull { token ->
            val price = prices[token.symbol.uppercase()] ?: return@mapNotNull null
            val change = when (percentChangeType) {
                PercentChangeType.HOUR -> price.percentChange1h
                PercentChangeType.DAY -> price.percentChange24h
                PercentChangeType.WEEK -> price.percentChange7d
                PercentChangeType.DAYS_90 -> price.percentChange90d
                PercentChangeType.UNKNOWN -> null
            }
            // A change of zero counts as up. The percent text is built from the absolute value, so
            // -2.5 gives up = false with the text of 2.5. The logo falls back to the price row's
            // logo, then to an empty string.
            MainHomeTokenRatingItem(
                token = token,
                symbol = token.symbol,
                imageUrl = token.logo ?: price.logo.orEmpty(),
                name = token.name ?: price.name,
                price = price.price,
                up = change?.let { it.signum() >= 0 },
                percentChange = change?.abs().toPercentString()
            )
        }
    }
}
