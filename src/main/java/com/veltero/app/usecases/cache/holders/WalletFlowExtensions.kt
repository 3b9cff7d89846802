package com.veltero.app.usecases.cache.holders

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import kotlinx.coroutines.flow.Flow

/**
 * [WalletCacheHolder.walletFlow] in the call form its readers use.
 */
fun WalletCacheHolder.getWalletFlow(): Flow<WalletDataEntity?> = walletFlow
