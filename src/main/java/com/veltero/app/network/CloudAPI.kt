/*
 * Declares the suspend Retrofit calls the wallet makes to its own backend: the app version check,
 * username registration and lookup, push notification toggling, network configuration, swap data
 * and token metadata. The username endpoints pair a challenge GET with a set POST, and lookups
 * work in both directions, from name to address and from address to name.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.network.entity.WalletNotifyEntity
import com.veltero.app.network.entity.WalletNotifyResponse
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.swap.SwapSunResponse
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoRequest
import com.veltero.app.network.entity.version.VersionEntity
import com.veltero.app.network.entity.walletId.WalletIdCreateEntity
import com.veltero.app.network.entity.walletId.WalletIdEntity
import com.veltero.app.network.entity.walletId.WalletIdMessage
import java.math.BigInteger

@Keep
@JvmSuppressWildcards
interface CloudAPI {

    @GET("/wallet/update/android")
    suspend fun getVersion(): VersionEntity

    @GET("/wallet/v1/username/challenge")
    suspend fun getWalletIdCreateMessage(@Query("username") walletId: String): WalletIdMessage

    @POST("/wallet/v1/username/set")
    suspend fun setWalletId(@Body data: WalletIdCreateEntity): WalletIdEntity

    @GET("/wallet/v1/username/get")
    suspend fun getAddressByWalletId(@Query("username") walletId: String): WalletIdEntity

    @GET("/wallet/v1/username/getByAddress")
    suspend fun getWalletIdByAddress(@Query("address") address: String): WalletIdEntity

    /**
     * An absolute URL, so Retrofit sends this request to that host instead of the configured base
     * URL.
     */
    @GET("https://chainid.network/chains.json")
    suspend fun getChains(): List<ChainEntity>

    @POST("/wallet/notify")
    suspend fun setNotificationEnabled(@Body data: WalletNotifyEntity): WalletNotifyResponse

    @GET("/wallet/conf/networks")
    suspend fun getAvailableNetworks(@Query("types") types: String): List<AvailableNetworkEntity>

    /**
     * The amount goes out as the BigInteger's decimal string, a whole number in the token's
     * smallest unit, and slippage goes out as a plain integer.
     */
    @GET("/wallet/swap/sunswapInfo")
    suspend fun getSwapData(
        @Query("fromTokenAddress") fromTokenAddress: String,
        @Query("toTokenAddress") toTokenAddress: String,
        @Query("amount") amountWei: BigInteger,
        @Query("fromAddress") fromAddress: String,
        @Query("slippage") slippage: Int,
    ): SwapSunResponse

    /**
     * No leading slash here, so Retrofit resolves this path against the base URL's own path
     * instead of replacing that path.
     */
    @POST("wallet/v1/token/info")
    suspend fun getTokenInfo(@Body tokens: TokenInfoRequest): List<TokenInfoEntity>
}
