/*
 * Room data access for accounts and the wallets that point at them. Most reads join
 * WalletDaoEntity to AccountDaoEntity where the wallet's accountId equals the account's publicKey,
 * then map the selected columns into WalletDataEntity, so a wallet with no matching account never
 * appears. Other queries read or update single columns of one account row keyed by publicKey.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {

    /**
     * Replaces an existing row that conflicts with the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: AccountDaoEntity)

    /**
     * Counts wallet rows, not account rows, and includes wallets whose account is missing.
     */
    @Query("SELECT COUNT(*) FROM WalletDaoEntity")
    suspend fun getCount(): Int

    /**
     * Returns a Flow that Room re-runs and emits again whenever either joined table changes.
     */
    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon, " +
            " WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, " +
            "AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex " +
            "FROM WalletDaoEntity, AccountDaoEntity " +
            "WHERE WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    fun getAll(): Flow<List<WalletDataEntity>>

    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon," +
            " WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType," +
            " AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex " +
            "FROM WalletDaoEntity, AccountDaoEntity " +
            "WHERE WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    suspend fun getAccounts(): List<WalletDataEntity>

    /**
     * Returns only the wallets whose accountId equals the given key, or an empty list if none do.
     */
    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon," +
            " WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType," +
            " AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex " +
            "FROM WalletDaoEntity, AccountDaoEntity " +
            "WHERE WalletDaoEntity.accountId == :publicKey AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    suspend fun getAccounts(publicKey: String): List<WalletDataEntity>

    /**
     * Yields null when no wallet has this id or when its account row is missing.
     */
    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon," +
            " WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType," +
            " AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex " +
            "FROM WalletDaoEntity, AccountDaoEntity " +
            "WHERE WalletDaoEntity.id == :id AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    suspend fun getAccount(id: Long): WalletDataEntity?

    @Query("SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon," +
            " WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType," +
            " AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex " +
            "FROM WalletDaoEntity, AccountDaoEntity " +
            "WHERE WalletDaoEntity.id == :id AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ")
    fun getAccountFlow(id: Long): Flow<WalletDataEntity?>

    /**
     * With a null id the SQL comparison is never true, so the result is null.
     */
    @Query("SELECT privateKey FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getPrivateKey(id: String?): String?

    @Query("SELECT evroZo FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getEvroZo(id: String?): String?

    @Query("SELECT evroZo FROM AccountDaoEntity WHERE publicKey = :id")
    fun getEvroZoFlow(id: String): Flow<String?>

    /**
     * Touches no row and reports nothing when no account has this publicKey.
     */
    @Query("UPDATE AccountDaoEntity SET evroZo = :evroZo WHERE publicKey = :id")
    suspend fun setEvroZo(id: String, evroZo: String?)

    @Query("SELECT walletUserId FROM AccountDaoEntity WHERE publicKey = :id")
    suspend fun getIdWallet(id: String): String?

    @Query("UPDATE AccountDaoEntity SET walletUserId = :value WHERE publicKey = :id")
    suspend fun updateId(id: String, value: String?)

    /**
     * Deletes only account rows; wallet rows stay but drop out of every joined query above.
     */
    @Query("DELETE FROM AccountDaoEntity")
    suspend fun clear()


    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. Only wallets joined to an account of
     * the given protocol count.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM WalletDaoEntity, AccountDaoEntity WHERE AccountDaoEntity.protocolType = :type AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey)")
    suspend fun hasWalletByProtocol(type: ProtocolType): Boolean
}
