/*
 * Room access to the token list: a Flow and a one-time read of all tokens, a lookup by symbol, and
 * a bulk write that replaces conflicting rows.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltero.app.room.entities.TokenDaoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TokenDao {

    @Query("SELECT * FROM TokenDaoEntity")
    fun getTokensFlow(): Flow<List<TokenDaoEntity>>

    @Query("SELECT * FROM TokenDaoEntity")
    suspend fun getTokens(): List<TokenDaoEntity>

    @Query("SELECT * FROM TokenDaoEntity WHERE symbol = :code")
    suspend fun getToken(code: String): TokenDaoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setTokens(tokens: List<TokenDaoEntity>): Unit
}
