/*
 * Builds a wallet's per-network token balance list as a flow that emits cached data first and then
 * refines it. Each time the timestamp or the cached wallet changes, balancesFlow runs one fixed
 * pipeline on the IO dispatcher: read cached networks, fetch token info, fill in missing token
 * details, rebuild networks from the available list, emit, mark swap support, emit, then ask the
 * protocol manager to refresh balances. The steps share one BalanceDataTaskWrapper and each writes
 * its result back into it, so their order matters. The isLoading and isUpdating flags feed isBusy.
 */
package app.balances

import com.kenai.jffi.LogHelper
import app.flow.helpers.asUpdateTrigger
import app.util.isPlaceholderAddress
import app.util.isSameAddress
import com.veltero.app.managers.BalanceDataTaskWrapper
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.custom.createBalanceNetworkEntity
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import app.balance.CustomTokenBalanceUseCase
import app.balance.MainDatabaseHolder
import app.wallet.network.NetworkTokenRepository
import app.wallet.network.NetworkWalletLocalSource
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers.mergeTokens
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Takes its repositories, caches and the protocol manager from the caller and creates no other
 * dependencies.
 */
class BalancesManager(
    val walletRepository: WalletRepository,
    val cacheUseCase: CacheUseCase,
    private val protocolManager: ProtocolManager,
    private val availableAllNetworkUseCase: NetworkTokenRepository,
    val swapRepository: SwapRepository,
    val tokeUseCase: MainDatabaseHolder,
    val networkWalletUseCase: NetworkWalletLocalSource,
    val tokenCustomUseCase: CustomTokenBalanceUseCase,
    ) {

    /**
     * The step label is logged together with the wallet public key, so pipelines for different
     * wallets can be told apart in the log.
     */
    fun logStep(step: String, taskWrapper: BalanceDataTaskWrapper) {
        LogHelper.log("BalancesManager", "start $step  ${taskWrapper.wallet.publicKey}")
    }

    /**
     * Calling setLoading changes this value, which starts the pipeline again even when the wallet
     * has not changed.
     */
    private val updatedAt = MutableStateFlow(System.currentTimeMillis())
    private val isLoading = MutableStateFlow(false)
    private val isUpdating = MutableStateFlow(false)

    /**
     * Shared eagerly in its own Default scope, so the value is kept up to date even with no
     * collectors and starts as false.
     */
    val isBusy: StateFlow<Boolean> = combine(
        isLoading,
        isUpdating
    ) { loading, updating -> loading || updating }.stateIn(
        CoroutineScope(Dispatchers.Default),
        SharingStarted.Eagerly,
        false
    )

    /**
     * transformLatest cancels a pipeline that is still running when a new trigger arrives, so only
     * the newest wallet or refresh finishes.
     */
    val balancesFlow: Flow<List<BalanceNetworkEntity>> = updatedAt
        .combine(cacheUseCase.walletFlow) { m, w -> m to w }
        .asUpdateTrigger()
        .transformLatest { (_, wallet) ->
            val availableNetworks = availableAllNetworkUseCase.getAvailableNetworks()
            // A new wrapper is made per run, with empty token and network lists, so no state
            // carries over between runs.
            val taskWrapper = getCacheBalance(
                BalanceDataTaskWrapper(wallet, availableNetworks, emptyList(), emptyList())
            )
            // Cached networks are emitted before any network call, so the UI can show stored
            // balances at once.
            emit(taskWrapper.cacheBalanceNetworks)
            // Token info has to be loaded before updateTokenDetails, which only fetches details
            // for symbols missing from taskWrapper.tokens.
            updateTokenInfo(taskWrapper)
            updateTokenDetails(taskWrapper)
            updateNetworksInfo(taskWrapper)
            emit(taskWrapper.cacheBalanceNetworks)
            updateSwapInfo(taskWrapper)
            emit(taskWrapper.cacheBalanceNetworks)
            // The result of this step is not emitted here, since protocolManager.updateBalance
            // does not return networks.
            updateBalanceInfo(taskWrapper)
        }.catch { th ->
            onError("1", th)
        }.flowOn(Dispatchers.IO)

    /**
     * Returns a copy with cached networks filled in, so callers must continue with the returned
     * wrapper, not the argument.
     */
    suspend fun getCacheBalance(taskWrapper: BalanceDataTaskWrapper):BalanceDataTaskWrapper{
        logStep("2 getCacheBalance", taskWrapper)
        val networks = networkWalletUseCase.getNetworks(taskWrapper.wallet.publicKey)
        return taskWrapper.copy(cacheBalanceNetworks = networks)
    }

    /**
     * Resetting both flags lets isBusy fall back to false. Because catch runs only after the
     * upstream has failed, balancesFlow completes for that collector after an error.
     */
    private fun onError( step: String, th: Throwable) {
        isLoading.value = false
        isUpdating.value = false
        LogHelper.log("BalancesManager", "error $step null")
        LogHelper.printStackTrace(th)
    }

    suspend fun updateBalanceInfo(taskWrapper: BalanceDataTaskWrapper) {
        logStep("7 updateBalanceInfo", taskWrapper)
        // Only networks of the wallet's own protocol type are refreshed, for example ERC20
        // networks for an ERC20 wallet.
        val networksToUpdate = taskWrapper.cacheBalanceNetworks.filter { it.type == taskWrapper.wallet.protocolType }
        networksToUpdate.forEach { network ->
            if (coroutineContext.isActive) {
                // Each network is wrapped on its own, so one failing network does not stop the
                // others, and its error is dropped without logging.
                runCatching {
                    LogHelper.log("BalancesManager", "7.1 updateBalance network ${network.name}")
                    protocolManager.updateBalance(taskWrapper.wallet, network)
                }
            }
        }
        isLoading.value = false
        isUpdating.value = false
        LogHelper.log("BalancesManager", "update complete  ${taskWrapper.wallet.publicKey}")
    }

    // Loads and stores info for tokens of the available networks that are not known yet
    suspend fun updateTokenDetails(taskWrapper: BalanceDataTaskWrapper) {
        // Known tokens are matched by symbol, but missing ones are fetched by coingeckoId. Tokens
        // without an id are dropped, and duplicates are removed by toSet. Example: if ETH is known
        // and a network lists ETH and USDT with id "tether", only ["tether"] is requested.
        val existedTokenId = taskWrapper.tokens.map { token -> token.symbol }
        val missedTokenId = taskWrapper.availableNetworks
            .flatMap { network ->
                network.tokens
                    .filter { token -> existedTokenId.contains(token.symbol).not() }
            }.mapNotNull {
                it.coingeckoId

            }.toSet().toList()
        val missedTokensInfo =
            tokenCustomUseCase.tokenRepositories.getTokensInfoById(missedTokenId)
        // The fetched info is written to the database before it is merged into the wrapper's token
        // list.
        tokeUseCase.mainDatabase.getTokenDao().setTokens(missedTokensInfo)
        taskWrapper.tokens = mergeTokens(taskWrapper.tokens, missedTokensInfo, null)
    }

    suspend fun updateNetworksInfo(taskWrapper: BalanceDataTaskWrapper) {
        logStep("5 updateNetworksInfo", taskWrapper)
        // Loading is shown only when there is no cached data to display.
        if(taskWrapper.cacheBalanceNetworks.isEmpty())
            isLoading.value = true

        // The result follows availableNetworks in order and count. Cached networks with no
        // matching available network are dropped.
        val resultNetworks = taskWrapper.availableNetworks.map { availableNetwork ->
            val network =
                taskWrapper.cacheBalanceNetworks.find { it.id == availableNetwork.networkId }
            val tokens = availableNetwork.tokens.map availableTokens@{ token ->
                val tokenInfo = taskWrapper.tokens.find { it.symbol == token.symbol }
               // Cached tokens are matched by address, but token info is matched by symbol.
               val cacheToken = network?.let { cache ->
                    cache.tokens.find { cacheToken ->
                        cacheToken.address.isSameAddress(token.address)
                    }
                }

                // Names and images come from fetched info when it exists. Balances come only from
                // the cache and default to zero for new tokens.
                BalanceTokenEntity(
                    name = tokenInfo?.name
                        ?: token.name.orEmpty(),
                    address = token.address,
                    symbol = token.symbol,
                    price = tokenInfo?.price,
                    imageUrl = tokenInfo?.logo ?: token.logo,
                    decimals = token.decimals,
                    tokenBalance = cacheToken?.tokenBalance ?: BigDecimal.ZERO,
                    tokenBalanceUSD = cacheToken?.tokenBalanceUSD ?: BigDecimal.ZERO,
                    networkId = availableNetwork.networkId,
                    networkName = availableNetwork.networkName,
                    networkExplorer = availableNetwork.networkExplorer,
                    networkImageUrl = availableNetwork.networkImageUrl,
                    swapEnabled = cacheToken?.swapEnabled ?: token.swap1inchEnabled,
                    userToken = token.userToken,
                )
            }

            createBalanceNetworkEntity(
                networkEntity = availableNetwork,
                cacheNetwork = network,
                tokens = tokens.toMutableList()
            )
        }.toMutableList()
        // Saved before the wrapper is updated, so the next run's getCacheBalance reads this
        // rebuilt list.
        networkWalletUseCase.saveNetworks(taskWrapper.wallet.publicKey, resultNetworks)
        taskWrapper.cacheBalanceNetworks = resultNetworks
    }

    suspend fun updateSwapInfo(
        taskWrapper: BalanceDataTaskWrapper
    ) {
        logStep("6 updateSwapInfo", taskWrapper)
        val resultNetworks = taskWrapper.cacheBalanceNetworks.map { network ->
            val isEthereumType = network.type == ProtocolType.ERC20

            val swapEnabledTokens =
                when {
                    // ERC20 networks with swapping turned off skip the lookup. Their tokens then
                    // keep their current swapEnabled flag, except for placeholder addresses.
                    !network.swapEnabled && isEthereumType -> emptyList<String>()
                    else -> {
                        // Uses cached swap tokens when the cache is not empty. Otherwise it
                        // fetches them and saves them to the cache. Any failure gives an empty
                        // list.
                        kotlin.runCatching {
                            cacheUseCase.getSwapTokens(network.type, network.chainId)
                                ?.takeIf { it.isNotEmpty() }
                                ?: swapRepository.getSwapTokens(network)
                                    .also { cacheUseCase.saveSwapTokens(network.type, network.chainId, it) }
                        }.getOrNull().orEmpty()
                    }
                }.map { it.lowercase() }
            val resultTokens = network.tokens.map { token ->
                val swap1inchEnabled = when {
                    // A placeholder address is decided by network type alone, not by the swap
                    // list, except on ERC20 networks.
                    isPlaceholderAddress(token.address) -> when (network.type) {
                        ProtocolType.ERC20 -> {
                            // On ERC20 the placeholder token counts as swappable only when the
                            // swap list holds this fixed lowercase address.
                            swapEnabledTokens.contains("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
                        }
                        ProtocolType.TRC20, ProtocolType.SOL20 -> {
                            true
                        }
                        ProtocolType.BEP20, ProtocolType.UNKNOWN -> false
                    }
                    // Both sides are lowercased, so a checksummed address still matches.
                    token.address.lowercase() in swapEnabledTokens -> {
                        true
                    }
                    else -> token.swapEnabled
                }
                token.copy(swapEnabled = swap1inchEnabled)
            }
            // A network counts as swap-enabled when at least one of its tokens is.
            network.copy(
                tokens = resultTokens,
                swapEnabled = resultTokens.any { token -> token.swapEnabled }
            )
        }
        networkWalletUseCase.saveNetworks(taskWrapper.wallet.publicKey, resultNetworks)
        taskWrapper.cacheBalanceNetworks = resultNetworks
    }

    suspend fun updateTokenInfo(taskWrapper: BalanceDataTaskWrapper) {
        logStep("3 updateTokenInfo", taskWrapper)
        // A set, so a symbol found on several networks or in both sources is requested only once.
        val tokens = mutableSetOf<String>()
        taskWrapper.availableNetworks.forEach {
            it.tokens.map { token -> tokens.add(token.symbol) }
        }
        taskWrapper.cacheBalanceNetworks.flatMap {
            it.tokens.map { token -> tokens.add(token.symbol) }
        }
        // Replaces taskWrapper.tokens entirely rather than merging with earlier values.
        val tokens1 = walletRepository.getTokensInfo(tokens.toList())
        taskWrapper.tokens = tokens1
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
        // StateFlow skips equal values, so a call within the same millisecond as the stored
        // timestamp does not start the pipeline again.
        this.updatedAt.value = System.currentTimeMillis()
    }
}
