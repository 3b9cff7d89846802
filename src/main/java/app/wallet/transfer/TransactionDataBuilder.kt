/*
 * Prepares outgoing send transactions and their fee limit. estimateMaxCommission pads the protocol
 * manager's maximum commission for the cached wallet address. buildSendTransaction converts the
 * amount to wei, refreshes the balance if needed, fetches send info and packs everything into a
 * TransactionDataItem with a fresh UUID.
 */
package app.wallet.transfer

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import io.grpc.netty.AppUtils.Companion.toWeiBigDecimal
import java.math.BigDecimal
import java.util.UUID

class TransactionDataBuilder(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase
) {
    // Maximum commission with a 10% margin added
    suspend fun estimateMaxCommission(network: BalanceNetworkEntity): BigDecimal {
        // The !! throws if the cache holds no current wallet address.
        val commission = protocolManager.getMaxCommission(cacheUseCase.getCurrentWalletAddress()!!, network)
        // The string constructor keeps 1.1 exact, so a commission of 0.002 becomes 0.0022 with no
        // double rounding noise.
        val susp = commission.multiply(BigDecimal(1.1.toString()))
        return susp
    }

    suspend fun buildSendTransaction(
        network: BalanceNetworkEntity,
        toAddress: String,
        amount: BigDecimal,
        token: BalanceTokenEntity,
        walletData: WalletDataEntity?
    ): TransactionDataItem {
        val weiAmount = toWeiBigDecimal(token.decimals,amount)
        // A passed walletData wins; otherwise the cached current wallet is used, and a missing one
        // throws.
        val wallet = walletData ?: cacheUseCase.getCurrentWallet()!!
        // The balance is refreshed only when checkBalance returns false, and the send info is
        // fetched either way.
        if (!protocolManager.checkBalance(wallet.publicKey, network, token)) {
            protocolManager.updateBalance(wallet, network, token)
        }
        val transactionInfo =
            protocolManager.getSendTxInfo(wallet.publicKey, network, token.address, toAddress, weiAmount)

        // For native tokens the recipient is the target and weiAmount is the value. For other
        // tokens the target is the token contract, the value is null and the recipient appears
        // only in detailsTo.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            walletAddress = wallet.publicKey,
            type = network.type,
            transactionType = TransactionType.SEND,
            transactionAddress = if (token.isNative) toAddress else token.address,
            transactionValue = if (token.isNative) weiAmount else null,
            network = network,
            token = token,
            txInfo = transactionInfo,
            detailsTo = listOf(TransactionDataTo.Send(toAddress)),
            amount = amount
        )
    }
}
