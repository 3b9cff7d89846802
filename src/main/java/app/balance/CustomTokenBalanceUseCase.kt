/*
 * Builds a balance entry for a custom token that the user adds by contract address on a given
 * network. It rejects addresses the network already lists, asks ProtocolManager for the token's
 * metadata and this wallet's balance, and looks up a price through WalletRepository. When the
 * network allows swaps, it also flags whether the token is in the swap token list, which is read
 * from CacheUseCase or fetched through SwapRepository and then cached.
 */
package app.balance

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.custom.createUserBalanceTokenEntity
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.network.repositories.TokenRepositories
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.util.multiplyOrZero
import java.math.BigInteger

class CustomTokenBalanceUseCase(
    val protocolManager: ProtocolManager,
    val walletRepository: WalletRepository,
    val swapRepository: SwapRepository,
    val cacheUseCase: CacheUseCase,
    val tokenRepositories: TokenRepositories
) {
    /**
     * Throws StringResException when the token is already added; failures inside the
     * ProtocolManager calls are not caught here and propagate to the caller.
     */
    @Throws(StringResException::class)
    suspend fun getCustomTokenBalance(
        walletData: WalletDataEntity, network: BalanceNetworkEntity, address: String
    ): BalanceTokenEntity {
        // The comparison ignores case, so "0xAB" matches an existing "0xab", and it runs before
        // any remote call is made.
        if (network.tokens.map { it.address }.any { it.equals(address, true) }) {
            throw StringResException(StringResArgs(R.string.token_already_added))
        }

        val availableToken = protocolManager.getCustomToken(
            walletData.publicKey, network, address
        )
        // The balance map is keyed by the address exactly as the caller passed it; a missing entry
        // counts as zero.
        val balance = protocolManager.getBalance(
            network.type, network.rpcs, walletData, listOf(address), walletData.publicKey
        )[address] ?: BigInteger.ZERO
        // The price is looked up by symbol, not by address, and tokenInfo may be null, hence the
        // safe call on price.
        val tokenInfo = walletRepository.getTokenInfo(availableToken.symbol)
        val balanceToken = AppUtils.fromWeiBigInteger(availableToken.decimals, balance)
        val balanceUSD = balanceToken multiplyOrZero tokenInfo?.price

        // The swap check below is an exact contains on this lowercased form, so it matches only
        // entries stored in lowercase.
        val addressLower = availableToken.address.lowercase()

        // Without swaps, the flag is a lookup in an empty list and is therefore always false.
        if (network.swapEnabled.not()) {
            return createUserBalanceTokenEntity(
                network, availableToken, tokenInfo, balanceToken, balanceUSD, listOf<String>().contains(addressLower)
            )
        } else {
            // Cached swap tokens, else fetched and cached; an empty list if fetching or caching fails
            val swapTokens = cacheUseCase.getSwapTokens(network.type, network.chainId)
                ?: runCatching {
                    swapRepository.getSwapTokens(network).also {
                        cacheUseCase.saveSwapTokens(network.type, network.chainId, it)
                    }
                }.getOrDefault(listOf())
            // Despite its name, this holds a Boolean, which is passed on as the swap flag.
            val swapTokensAddresses = swapTokens.contains(addressLower)
            return createUserBalanceTokenEntity(
                network, availableToken, tokenInfo, balanceToken, balanceUSD, swapTokensAddresses
            )
        }
    }
}
