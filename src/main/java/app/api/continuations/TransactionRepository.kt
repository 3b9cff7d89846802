package app.api.continuations

import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase

class TransactionRepository(
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase
) {
    suspend fun loadTransaction(hash: String): TransactionDaoEntity? {
        // Loads use the current wallet's key and protocol, but storeTransaction uses the key
        // carried by the transaction.
        val wallet = cacheUseCase.getCurrentWallet()!!
        return protocolManager.getTransaction(wallet.publicKey, wallet.protocolType, hash)
    }

    suspend fun storeTransaction(transaction: TransactionDaoEntity) {
        protocolManager.saveTransaction(transaction.walletKey, transaction)
    }
}
