/*
 * Room access to the networks stored per wallet. Each row holds a BalanceNetworkEntity in its
 * network column and is addressed by wallet or by key.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.NetworkWalletDaoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NetworkWalletDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setNetwork(data: NetworkWalletDaoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setNetworks(data: List<NetworkWalletDaoEntity>)

    /**
     * Room must convert the network column into BalanceNetworkEntity, so a converter for that type
     * has to be registered on the database.
     */
    @Query("SELECT network FROM NetworkWalletDaoEntity WHERE wallet = :wallet")
    suspend fun getNetworks(wallet: String): List<BalanceNetworkEntity>

    @Query("SELECT network FROM NetworkWalletDaoEntity WHERE wallet = :wallet")
    fun getNetworksFlow(wallet: String): Flow<List<BalanceNetworkEntity>>

    /**
     * key is quoted with backticks because KEY is an SQL keyword.
     */
    @Query("SELECT network FROM NetworkWalletDaoEntity WHERE `key` = :key")
    suspend fun getNetwork(key: String): BalanceNetworkEntity?

    @Query("DELETE FROM NetworkWalletDaoEntity WHERE `key` = :key")
    suspend fun deleteNetworks(key: String)
}
