/*
 * Reads and saves transactions through ProtocolManager for the wallet that CacheUseCase reports as
 * current. Loading and observing pass that wallet's public key and protocol type along with the
 * hash. Saving uses the wallet key stored on the transaction itself.
 */
package app.api.continuations

import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TransactionRepository(
    val protocolManager: ProtocolManager,
    val cacheUseCase: CacheUseCase
) {
    suspend fun loadTransaction(hash: String): TransactionDaoEntity? {
        // Throws when there is no current wallet, unlike observeTransaction, which then yields a
        // single null.
        val wallet = cacheUseCase.getCurrentWallet()!!
        return protocolManager.getTransaction(wallet.publicKey, wallet.protocolType, hash)
    }

    /** The stored transaction under [hash] and each change to it, for the current wallet like loadTransaction. */
    suspend fun observeTransaction(hash: String): Flow<TransactionDaoEntity?> {
        val wallet = cacheUseCase.getCurrentWallet() ?: return flowOf(null)
        return protocolManager.getTransactionFlow(wallet.publicKey, wallet.protocolType, hash)
    }

    suspend fun storeTransaction(transaction: TransactionDaoEntity) {
        protocolManager.saveTransaction(transaction.walletKey, transaction)
    }
}
