package app.api.continuations

import com.veltero.app.room.MainDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

class WalletDbOperations(val database: MainDatabase) {

    suspend fun reorderWallets(walletPositions: List<Pair<Number, Number>>) {
        // Each pair is (walletId, newPosition). Both are narrowed with toLong, so a fractional
        // value such as 2.7 is stored as 2.
        walletPositions.forEach { (walletId, newPosition) ->
            database.getWalletDao().changeOrder(walletId.toLong(), newPosition.toLong())
        }
    }

    /**
     * The wallet with this id as the database keeps it; null for a null id.
     */
    fun getAccount(id: Long?) = id?.let { database.getAccountDao().getAccountFlow(it) }

    /**
     * Whether an account of this public key is stored, as the accounts change.
     */
    fun exists(publicKey: String): Flow<Boolean> =
        database.getAccountDao().getAll().map { accounts -> accounts.any { it.publicKey == publicKey } }

    suspend fun fetchPrivateKey(publicKey: String?) =
        database.getAccountDao().getPrivateKey(publicKey)

    suspend fun saveEvroZo(publicKey: String?, token: String?) {
        // A null public key writes nothing. A null token is still passed through.
        if (publicKey == null) {
            return
        }
        database.getAccountDao().setEvroZo(publicKey, token)
    }

    suspend fun saveAccount(account: AccountDaoEntity) =
        database.getAccountDao().insert(account)

    suspend fun getMaxOrder() = database.getWalletDao().getMaxOrder()

    /**
     * Returns the new wallet's row id, or null when Room reports none.
     */
    suspend fun addWallet(wallet: WalletDaoEntity) = database.getWalletDao().insert(wallet)

    suspend fun getWalletAccountById(id: Long?): WalletDataEntity? =
        id?.let { database.getAccountDao().getAccount(it) }

    suspend fun renameWallet(walletEntity: WalletDataEntity, walletId: String?, newName: String) {
        database.getWalletDao().updateName(walletEntity.id, newName)
        database.getAccountDao().updateId(walletEntity.publicKey, walletId)
    }
}
