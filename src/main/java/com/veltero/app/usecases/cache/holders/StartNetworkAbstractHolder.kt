/*
 * Stores a start network id per Long walletId, which can be set (null allowed), read, removed
 * singly or all at once, or observed as a Flow.
 */
package com.veltero.app.usecases.cache.holders

import kotlinx.coroutines.flow.Flow

interface StartNetworkAbstractHolder {
    suspend fun setStartNetworkId(walletId: Long, startNetworkId: String?)
    suspend fun getStartNetworkId(walletId: Long): String?
    suspend fun removeStartNetwork(walletId: Long)
    suspend fun removeAllStartNetwork()
    fun getStartNetworkIdFlow(walletId: Long): Flow<String?>
}
