/*
 * Gives current-wallet access as suspend calls that set a nullable wallet, read or remove it, or
 * read only its address.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.room.entities.groupEntity.WalletDataEntity

interface WalletCacheAbstractHolder {
    suspend fun setCurrentWallet(wallet: WalletDataEntity?)
    suspend fun getCurrentWallet(): WalletDataEntity?
    suspend fun removeCurrentWallet()
    suspend fun getCurrentWalletAddress(): String?
}
