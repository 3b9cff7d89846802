/*
 * Retrofit calls for EVM token swaps, routed through the backend under a per-chain path. They list
 * the chain's tokens, get the spender to approve and read the wallet's current allowance for a
 * token. They then fetch the swap itself.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.veltero.app.network.entity.swap.Swap1InchAllowance
import com.veltero.app.network.entity.swap.Swap1InchResponse
import com.veltero.app.network.entity.swap.Swap1InchSpender
import com.veltero.app.network.entity.swap.SwapTokensResponse
import java.math.BigInteger

@Keep
@JvmSuppressWildcards
interface Swap1InchApi {

    @GET("/wallet/swap/1inch/v5.2/{chainId}/tokens")
    suspend fun tokens(
        @Path("chainId") chainId: Long
    ): SwapTokensResponse

    @GET("/wallet/swap/1inch/v5.2/{chainId}/approve/spender")
    suspend fun getSpender(@Path("chainId") chainId: Long?): Swap1InchSpender

    @GET("/wallet/swap/1inch/v5.2/{chainId}/approve/allowance")
    suspend fun getAllowance(
        @Path("chainId") chainId: Long?,
        @Query("tokenAddress") tokenAddress: String,
        @Query("walletAddress") walletAddress: String,
    ): Swap1InchAllowance

    /**
     * includeGas and includeTokensInfo default to true and includeProtocols to false, and all
     * three flags are always sent.
     */
    @GET("/wallet/swap/1inch/v5.2/{chainId}/swap")
    suspend fun swap(
        @Path("chainId") chainId: Long?,
        @Query("src") fromTokenAddress: String,
        @Query("dst") toTokenAddress: String,
        @Query("amount") amountWei: BigInteger,
        @Query("from") fromAddress: String,
        @Query("slippage") slippage: Int,
        @Query("includeGas") includeGas: Boolean = true,
        @Query("includeTokensInfo") includeTokensInfo: Boolean = true,
        @Query("includeProtocols") includeProtocols: Boolean = false,
    ): Swap1InchResponse
}
