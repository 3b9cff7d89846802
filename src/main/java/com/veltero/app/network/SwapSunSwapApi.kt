/*
 * A single call that looks up trading pairs for a token address; the fixed path already sets
 * page_size to 10 and page_num to 0.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.GET
import retrofit2.http.Query
import com.veltero.app.network.entity.tokeninfo.SunswapTokenResponse

@Keep
@JvmSuppressWildcards
interface SwapSunSwapApi {

    @GET("/v2/allpairs?page_size=10&page_num=0")
    suspend fun sunswapToken(
        @Query("token_address") address: String
    ): SunswapTokenResponse
}
