/*
 * Fetches TRX and TRC20 transaction history for a wallet and returns only the response data lists.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.TronApi

class TronRepository(private val tronApi: TronApi) {

    /**
     * Skips entries whose txID is empty.
     */
    suspend fun getHistory(walletAddress: String) =
        tronApi.getHistory(walletAddress).data.filter { it.txID.isNotEmpty() }

    suspend fun getHistoryTrc20(walletAddress: String) =
        tronApi.getHistoryTrc20(walletAddress).data
}
