/*
 * Reads and writes stored transactions in Room, mostly filtered by wallet key. Flow reads re-emit
 * whenever the table changes, while suspend and plain reads return one snapshot. History reads
 * skip bridge inputs and keep only the 200 newest by creation time.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.room.entities.TransactionDaoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TransactionDao {
    @Query("SELECT * FROM TransactionDaoEntity WHERE approve = 1 AND walletKey =:account")
    fun getApproveTransactions(account: String): Flow<List<TransactionDaoEntity>>

    /**
     * Only rows still in the CREATED status, for every account.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE lastStatus == 'CREATED'")
    fun getTransactionsNew(): Flow<List<TransactionDaoEntity>>

    /**
     * Newest first: with 300 matching rows, only the latest 200 come back.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey =:account AND networkChainId = :chainId AND typeTransaction != 'BRIDGE_INPUT' ORDER BY createTime DESC LIMIT 200")
    suspend fun getTransactions(account: String, chainId: Long?): List<TransactionDaoEntity>?

    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey =:account AND typeTransaction != 'BRIDGE_INPUT' ORDER BY createTime DESC LIMIT 200")
    suspend fun getTransactions(account: String): List<TransactionDaoEntity>?

    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey =:account AND typeTransaction != 'BRIDGE_INPUT' ORDER BY createTime DESC LIMIT 200")
    fun getTransactionsFlow(account: String): Flow<List<TransactionDaoEntity>>

    /**
     * In-flight transactions across all accounts: past CREATED but not yet SUCCESS or FAILED.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE lastStatus != 'CREATED' AND typeTransaction != 'BRIDGE_INPUT' AND lastStatus != 'SUCCESS'AND lastStatus != 'FAILED'")
    fun getTransactionsRuns(): List<TransactionDaoEntity>

    /**
     * The one argument is matched against both the hash and the id columns, so either works as a
     * lookup; null when nothing matches.
     */
    @Query("SELECT * FROM TransactionDaoEntity WHERE hash = :hash OR id = :hash LIMIT 1")
    fun getTransaction(hash: String): TransactionDaoEntity?

    @Query("SELECT * FROM TransactionDaoEntity WHERE walletKey = :account AND hash = :hash LIMIT 1")
    fun getTransaction(account: String, hash: String): TransactionDaoEntity?

    @Query("SELECT * FROM TransactionDaoEntity WHERE hash = :hash OR id = :hash LIMIT 1")
    fun getTransactionFlow(hash: String): Flow<TransactionDaoEntity?>

    /**
     * COUNT always yields a row, so an account with no transactions gives 0.
     */
    @Query("SELECT COUNT(*) FROM TransactionDaoEntity WHERE walletKey =:account")
    suspend fun count(account: String): Long?

    @Query("DELETE FROM TransactionDaoEntity WHERE walletKey =:account")
    suspend fun clear(account: String)

    @Query("DELETE FROM TransactionDaoEntity WHERE walletKey IN (:accounts)")
    suspend fun clear(accounts: List<String>)

    @Query("DELETE FROM TransactionDaoEntity")
    suspend fun clear()

    /**
     * EXISTS yields 1 or 0, read back as true or false.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM TransactionDaoEntity WHERE walletKey = :account AND hash = :hash)")
    suspend fun hasTransaction(account: String, hash: String): Boolean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: List<TransactionDaoEntity>)

    /**
     * Inserting a row whose key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: TransactionDaoEntity)
}
