package app.wallet.network

import app.api.continuations.CacheRepository
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity

/**
 * The user's own (custom) networks, kept per wallet in the cache under key_user_networks plus the
 * wallet's public key. A network is known by its chainId.
 */
class TransactionProcessor(private val cacheRepository: CacheRepository) {

    private fun key(publicKey: String) = "key_user_networks_$publicKey"

    suspend fun getUserNetworks(publicKey: String): List<AvailableNetworkEntity> =
        cacheRepository.getCachedObject(key(publicKey), Array<AvailableNetworkEntity>::class)?.toList()
            ?: emptyList()

    suspend fun getUserNetworkIds(publicKey: String): List<Long> =
        getUserNetworks(publicKey).mapNotNull { it.chainId }

    /**
     * Saves the network for the wallet; one already kept with the same chainId is replaced.
     */
    suspend fun process(publicKey: String, network: AvailableNetworkEntity) {
        val networks = getUserNetworks(publicKey).filter { it.chainId != network.chainId } + network
        cacheRepository.storeValue(key(publicKey), ArrayList(networks))
    }

    suspend fun removeNetworkForWallet(publicKey: String, network: BalanceNetworkEntity) {
        val networks = getUserNetworks(publicKey).filter { it.chainId != network.chainId }
        cacheRepository.storeValue(key(publicKey), ArrayList(networks))
    }
}
