/*
 * Prepares a quoted swap for execution by the wallet whose address CacheUseCase currently holds.
 * fetchMaxCommission asks ProtocolManager for the commission ceiling of a swap.
 * buildSwapTransaction wraps a SwapObject into a SWAP TransactionDataItem carrying the target
 * address, value and protocol tx info, plus one Swap detail for the received token. Each method
 * reads the wallet address again, so switching wallets between the two calls changes the sender.
 */
package app.swap2

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import java.util.UUID

class SwapTransactionBuilder(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
) {

    /**
     * swapObject may be null and is passed on unchanged, so ProtocolManager decides what a missing
     * quote means for the commission.
     */
    suspend fun fetchMaxCommission(
        network: BalanceNetworkEntity,
        swapObject: SwapObject?
    ): BigDecimal? {
        val fromPublicKey = cacheUseCase.getCurrentWalletAddress()!!
        return protocolManager.getMaxCommission(fromPublicKey, network, swapObject)
    }

    suspend fun buildSwapTransaction(
        network: BalanceNetworkEntity,
        fromToken: BalanceTokenEntity,
        toToken: BalanceTokenEntity,
        swapObject: SwapObject,
        slippage: Int
    ): TransactionDataItem {
        // The same address is used as sender, as tx-info owner and as walletTo in the Swap detail,
        // because the output token returns to the wallet that sent the swap.
        val fromPublicKey = cacheUseCase.getCurrentWalletAddress()!!

        // Each call draws a new random UUID, so building twice from one quote gives two distinct
        // items. Both amounts are converted back from wei with each token's own decimals: the
        // source uses fromAmount and the destination uses toAmount. A missing icon or address
        // falls back to an empty string.
        val transactionDataItem = TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = fromPublicKey,
            type = network.type,
            transactionType = TransactionType.SWAP,
            transactionAddress = swapObject.to,
            transactionValue = swapObject.txValue,
            network = network,
            token = fromToken,
            txInfo = protocolManager.getSwapTxInfo(fromPublicKey, network, swapObject),
            detailsTo = listOf(
                TransactionDataTo.Swap(
                    tokenName = toToken.name,
                    tokenCode = toToken.symbol,
                    tokenIcon = toToken.imageUrl.orEmpty(),
                    tokenPrice = toToken.price,
                    tokenAddress = toToken.address.orEmpty(),
                    walletTo = fromPublicKey,
                    amount = AppUtils.fromWeiBigInteger(toToken.decimals, swapObject.toAmount),
                    slippage = slippage
                )
            ),
            amount = AppUtils.fromWeiBigInteger(fromToken.decimals, swapObject.fromAmount)
        )
        return transactionDataItem
    }
}
