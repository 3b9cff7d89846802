package app.wallet.network

import android.app.Application
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.NetworkWalletDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class NetworkWalletLocalSource(
    val app: Application,
    private val mainDatabase: MainDatabase,
) {

    internal suspend fun getNetworks(walletPublicKey: String) =
        mainDatabase.networkWalletDao.getNetworks(walletPublicKey)

    /** The networks saved for the wallet, by its public key. */
    internal suspend fun getNetworks(wallet: WalletDataEntity) = getNetworks(wallet.publicKey)

    /**
     * Key is public key, then type, then chainId, with no separator. A null chainId adds nothing.
     * saveNetwork and getNetworkByKey build the same key, so the three must stay in step.
     */
    suspend fun saveNetworks(walletPublicKey: String, list: List<BalanceNetworkEntity>) {
        mainDatabase.networkWalletDao.setNetworks(
            data = list.map {
                NetworkWalletDaoEntity(
                key = walletPublicKey + it.type + (it.chainId?.toString() ?: ""),
                wallet = walletPublicKey,
                network = it,
            ) },
        )
    }

    /**
     * Same key scheme as saveNetworks, so this addresses the row for that wallet, type and chain.
     */
    suspend fun saveNetwork(publicKey: String, baseEntity: BalanceNetworkEntity) {
        mainDatabase.networkWalletDao.setNetwork(
            NetworkWalletDaoEntity(
                key = publicKey + baseEntity.type + (baseEntity.chainId?.toString() ?: ""),
                wallet = publicKey,
                network = baseEntity,
            )
        )
    }

    fun observeNetworks(wallet: String) =
        mainDatabase.networkWalletDao.getNetworksFlow(wallet)

    /**
     * Every token of every network saved for the wallet, as they change.
     */
    fun getBalanceTokens(wallet: String): Flow<List<BalanceTokenEntity>> =
        observeNetworks(wallet).map { networks -> networks.flatMap { it.tokens } }

    /**
     * The networks saved for the wallet, as they change; a null wallet gives a single null list.
     */
    fun balanceFlow(wallet: WalletDataEntity?): Flow<List<BalanceNetworkEntity>?> =
        wallet?.let { observeNetworks(it.publicKey) } ?: flowOf(null)

    /**
     * A null chainId matches only rows saved with a null chainId.
     */
    suspend fun getNetworkByKey(
        publicKey: String, protocolType: ProtocolType, chainId: Long?
    ): BalanceNetworkEntity? =
        mainDatabase.networkWalletDao.getNetwork(key = publicKey + protocolType + (chainId?.toString() ?: ""))

    /**
     * Removes the row saved under the key saveNetwork builds (public key, type, chainId).
     */
    suspend fun deleteNetworkWallets(key: String) =
        mainDatabase.networkWalletDao.deleteNetworks(key)

    /**
     * The wallet's saved tokens on the network of a (wallet public key, network) pair; none
     * without a key or a saved row.
     */
    suspend fun completeBalanceSuspend(blockchain: Pair<String?, BalanceNetworkEntity>): List<BalanceTokenEntity> {
        val (publicKey, network) = blockchain
        return publicKey?.let { getNetworkByKey(it, network.type, network.chainId) }?.tokens.orEmpty()
    }
}
