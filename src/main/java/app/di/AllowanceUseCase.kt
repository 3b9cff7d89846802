package app.di

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal

/**
 * How much of a token the current wallet has allowed the swap spender to use, read from the
 * token's protocol.
 */
class AllowanceUseCase(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
) {

    suspend fun fetchAllowance(network: BalanceNetworkEntity, token: BalanceTokenEntity): BigDecimal? =
        protocolManager.getAllowance(cacheUseCase.getCurrentWalletAddress()!!, network, token)

    suspend fun execute(network: BalanceNetworkEntity, token: BalanceTokenEntity): BigDecimal? =
        fetchAllowance(network, token)
}
