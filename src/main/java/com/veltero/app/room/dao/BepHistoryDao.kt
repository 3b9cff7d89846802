/*
 * Room access to BEP history rows: reading every row stored for one wallet, and inserting a row
 * that replaces any conflicting one.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.room.entities.BepHistoryEntity

@Dao
interface BepHistoryDao {

    @Query("SELECT * FROM BepHistoryEntity WHERE wallet = :key")
    suspend fun get(key: String): List<BepHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: BepHistoryEntity)
}
