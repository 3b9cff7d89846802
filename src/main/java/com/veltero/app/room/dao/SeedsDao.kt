/*
 * Room access to stored seeds, where each row is identified by seedId and carries a name and an
 * order; reads return null when no row matches.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.room.entities.SeedsDaoEntity

@Dao
interface SeedsDao {

    @Query("SELECT COUNT(*) FROM SeedsDaoEntity")
    suspend fun getCount(): Long

    @Query("SELECT * FROM SeedsDaoEntity")
    suspend fun getAll(): List<SeedsDaoEntity>

    @Query("DELETE FROM SeedsDaoEntity")
    suspend fun clear()

    @Query("SELECT seeds FROM SeedsDaoEntity WHERE seedId = :seedId")
    suspend fun getSeed(seedId: Long): String?

    @Query("SELECT seedId FROM SeedsDaoEntity WHERE seeds = :seed")
    suspend fun getSeedId(seed: String): Long?

    @Query("SELECT seedName FROM SeedsDaoEntity WHERE seedId = :seedId")
    suspend fun getSeedName(seedId: Long): String?

    @Query("UPDATE SeedsDaoEntity SET seedName = :value WHERE seedId = :seedId")
    suspend fun updateName(seedId: Long, value: String)

    /**
     * Sets name and order in one statement so both change together.
     */
    @Query("UPDATE SeedsDaoEntity SET seedName = :name, seedOrder = :order WHERE seedId = :seedId")
    suspend fun updateNameAndOrder(seedId: Long, name: String, order: Long)

    /**
     * Returns the row id of the inserted row; on conflict the old row is removed and the new one
     * is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(seed: SeedsDaoEntity): Long


    @Query("DELETE FROM SeedsDaoEntity WHERE seedId = :seedId")
    suspend fun remove(seedId: Long)
}
