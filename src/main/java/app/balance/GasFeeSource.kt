package app.balance

import app.api.continuations.CacheRepository
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.repositories.TokenRepositories

/**
 * The tokens the user adds by contract, kept per wallet and network in the cache under
 * key_user_tokens plus the wallet's public key and the network id. A token is known by its
 * contract address.
 */
class GasFeeSource(
    private val cacheRepository: CacheRepository,
    private val tokenRepositories: TokenRepositories
) {

    private fun key(pubKey: String, networkId: String) = "key_user_tokens_${pubKey}_$networkId"

    /**
     * No wallet address (no current wallet yet) has no user tokens.
     */
    suspend fun loadUserTokens(chainId: Long?, pubKey: String?, networkId: String): List<AvailableTokenEntity> {
        if (pubKey == null) return emptyList()
        return cacheRepository.getCachedObject(key(pubKey, networkId), Array<AvailableTokenEntity>::class)?.toList()
            ?: emptyList()
    }

    /**
     * Saves the token for the wallet on the network, with its coingecko id when the coin list
     * knows it; one already kept with the same contract is replaced.
     */
    suspend fun load(publicKey: String, network: BalanceNetworkEntity, token: BalanceTokenEntity) {
        val coingeckoId = runCatching { tokenRepositories.getCoingeckoIdByInfo(token.name, token.symbol) }.getOrNull()
        val userToken = AvailableTokenEntity(
            symbol = token.symbol,
            address = token.address,
            decimals = token.decimals,
            name = token.name,
            logo = token.imageUrl,
            coingeckoId = coingeckoId,
            swap1inchEnabled = token.swapEnabled,
            userToken = true,
        )
        val tokens = loadUserTokens(network.chainId, publicKey, network.id)
            .filter { !it.address.equals(token.address, true) } + userToken
        cacheRepository.storeValue(key(publicKey, network.id), ArrayList(tokens))
    }

    /**
     * Drops the tokens from the wallet's kept user tokens, per network; tokens the wallet did not
     * add are left as they are.
     */
    suspend fun deleteUserTokens(publicKey: String, tokens: List<BalanceTokenEntity>) {
        tokens.groupBy { it.networkId }.forEach { (networkId, removed) ->
            val kept = loadUserTokens(null, publicKey, networkId)
                .filter { token -> removed.none { it.address.equals(token.address, true) } }
            cacheRepository.storeValue(key(publicKey, networkId), ArrayList(kept))
        }
    }
}
