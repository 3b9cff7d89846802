/*
 * Combines start-network storage with the WalletCacheHolder members. The overrides restate the
 * parent signatures unchanged, so one set of methods satisfies both interfaces.
 */
package com.veltero.app.usecases.cache.holders

import kotlinx.coroutines.flow.Flow

interface StartNetworkHolder : StartNetworkAbstractHolder, WalletCacheHolder {
    companion object {}

    override suspend fun setStartNetworkId(walletId: Long, startNetworkId: String?)

    override suspend fun getStartNetworkId(walletId: Long): String?

    override suspend fun removeStartNetwork(walletId: Long)

    override suspend fun removeAllStartNetwork()

    override fun getStartNetworkIdFlow(walletId: Long): Flow<String?>
}
