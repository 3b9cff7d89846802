/*
 * Room access to a key-value cache table keyed by cacheKey, with a Flow read, a one-time read,
 * replace-on-conflict writes and deletion.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.room.entities.CacheDaoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CacheDao {

    @Query("SELECT * FROM CacheDaoEntity WHERE cacheKey = :key")
    fun get(key: String): Flow<CacheDaoEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: CacheDaoEntity)

    @Query("DELETE FROM CacheDaoEntity WHERE cacheKey = :key")
    suspend fun remove(key: String)

    /**
     * Deletes every row whose key starts with key; a percent sign or underscore inside key also
     * acts as a LIKE wildcard.
     */
    @Query("DELETE FROM CacheDaoEntity WHERE cacheKey LIKE :key || '%'")
    suspend fun removeStartAll(key: String)

    @Query("SELECT * FROM CacheDaoEntity WHERE cacheKey = :key")
    suspend fun getValue(key: String): CacheDaoEntity?
}
