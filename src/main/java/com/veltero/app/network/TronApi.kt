/*
 * Declares Retrofit suspend calls that fetch an account's transaction history, one for plain
 * transactions and one for TRC-20 transfers, each returning a typed response.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.GET as Endpoint
import retrofit2.http.Path as PathParam
import com.veltero.app.network.entity.tron.TronHistoryResponse
import com.veltero.app.network.entity.tron.TronHistoryTrc20Response

@Keep
interface TronApi {
    /**
     * The wallet string fills the path segment, and limit=200 is fixed in the path, so callers
     * cannot change the page size.
     */
    @Endpoint("/v1/accounts/{wallet}/transactions?limit=200")
    suspend fun getHistory(@PathParam("wallet") wallet: String): TronHistoryResponse

    @Endpoint("/v1/accounts/{wallet}/transactions/trc20?limit=200")
    suspend fun getHistoryTrc20(@PathParam("wallet") wallet: String): TronHistoryTrc20Response
}
