/*
 * Retrofit calls for Solana swaps on a v6 API. A quote takes an input mint and an output mint.
 * SolSwapData is posted to get either a full swap or only its separate instructions. The token
 * list comes from a fixed absolute URL.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.veltero.app.network.entity.swap.SolSwapData
import com.veltero.app.network.entity.swap.SolSwapDataResponse
import com.veltero.app.network.entity.swap.SolSwapInstructionsResponse
import com.veltero.app.network.entity.swap.SwapSolResponse
import com.veltero.app.network.entity.swap.SwapSolanaTokenResponse
import java.math.BigInteger

@Keep
@JvmSuppressWildcards
interface SolSwapApi {

    @POST("/v6/swap-instructions")
    suspend fun solSwapInstructions(@Body data: SolSwapData): SolSwapInstructionsResponse

    @POST("/v6/swap")
    suspend fun solSwap(@Body data: SolSwapData): SolSwapDataResponse

    /**
     * slippageBps is in basis points, so 50 means 0.5 percent, and amount is sent as a decimal
     * integer.
     */
    @GET("/v6/quote")
    suspend fun solSwapQuote(
        @Query("inputMint") inputMint: String,
        @Query("outputMint") outputMint: String,
        @Query("amount") amount: BigInteger,
        @Query("slippageBps") slippageBps: Int,
    ): SwapSolResponse

    @GET("https://token.jup.ag/strict")
    suspend fun solSwapTokens(): List<SwapSolanaTokenResponse>
}
