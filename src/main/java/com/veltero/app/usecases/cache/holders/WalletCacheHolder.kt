/*
 * Adds to current-wallet access the dependencies that cache holders share: a Jackson ObjectMapper,
 * wallet database operations, a CacheRepository and a walletFlow of the current wallet. The pay,
 * payroll, prices and start network holders all extend this interface.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.Flow
import app.api.continuations.CacheRepository
import app.api.continuations.WalletDbOperations

interface WalletCacheHolder : WalletCacheAbstractHolder {
    val objectMapper: ObjectMapper
    val accountRepository: WalletDbOperations
    val cacheRepository: CacheRepository
    val walletFlow: Flow<WalletDataEntity?>

    companion object {}

    override suspend fun setCurrentWallet(wallet: WalletDataEntity?)

    override suspend fun getCurrentWallet(): WalletDataEntity?

    override suspend fun removeCurrentWallet()

    override suspend fun getCurrentWalletAddress(): String?

    suspend fun getWalletValue(): WalletDataEntity?

}

/** The current wallet's flow, for callers that ask for it as a function. */
fun WalletCacheHolder.getWalletFlow(): Flow<WalletDataEntity?> = walletFlow
