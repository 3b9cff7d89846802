package app.di

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal

/**
 * Builds the approve transaction that lets a spender use up to limit of the current wallet's
 * token.
 */
class ApproveUseCase(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
) {

    suspend fun buildApproveData(
        network: BalanceNetworkEntity,
        token: BalanceTokenEntity,
        type: TransactionType,
        limit: BigDecimal,
    ): TransactionDataItem =
        protocolManager.getApproveData(cacheUseCase.getCurrentWalletAddress()!!, network, token, type, limit)
}
