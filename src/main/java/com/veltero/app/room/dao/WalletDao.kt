/*
 * Room access to stored wallets: counting, reordering, renaming, changing icons and deleting rows
 * by id, plus Flow reads of one wallet's name and icon.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.room.entities.WalletDaoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WalletDao {
    /**
     * COUNT gives 0, not null, on an empty table.
     */
    @Query("SELECT COUNT(*) FROM WalletDaoEntity")
    suspend fun getCount(): Long?

    @Query("SELECT MAX (`order`) FROM WalletDaoEntity")
    suspend fun getMaxOrder(): Long?

    @Query("DELETE FROM WalletDaoEntity WHERE id == :id")
    suspend fun deleteWallet(id: Long)

    /**
     * Removes every wallet row, unlike deleteWallet, which removes one by id.
     */
    @Query("DELETE FROM WalletDaoEntity")
    suspend fun clear()

    /**
     * order is backquoted because ORDER is an SQL keyword; an id with no row changes nothing.
     */
    @Query("UPDATE WalletDaoEntity SET `order` = :newOrder WHERE id = :id")
    suspend fun changeOrder(id: Long, newOrder: Long)

    @Query("UPDATE WalletDaoEntity SET accountId = :address WHERE id = :id")
    suspend fun updateAddress(id: Long, address: String)

    @Query("UPDATE WalletDaoEntity SET walletName = :value WHERE id = :id")
    suspend fun updateName(id: Long, value: String)

    @Query("UPDATE WalletDaoEntity SET walletIcon = :value WHERE id = :id")
    suspend fun updateIcon(id: Long, value: String)

    /**
     * Re-emits each time the wallet table changes.
     */
    @Query("SELECT walletIcon FROM WalletDaoEntity WHERE id = :id")
    fun getIcon(id: Long): Flow<String>

    @Query("SELECT walletName FROM WalletDaoEntity WHERE id = :id")
    fun getName(id: Long): Flow<String>

    @Query("SELECT * FROM WalletDaoEntity")
    fun getAllWallets(): List<WalletDaoEntity>

    /**
     * Replaces a row with the same key; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wallet: WalletDaoEntity): Long?

    @Query("SELECT * FROM WalletDaoEntity LIMIT 1")
    suspend fun first(): WalletDaoEntity?

    @Query("SELECT inputPrivateKey FROM WalletDaoEntity WHERE id == :id")
    suspend fun getSharePrivateKey(id: Long): String?
}
