/*
 * Retrofit calls that fetch the coin list and one coin's market chart over a number of days,
 * priced in "usd" unless the caller passes another currency.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.veltero.app.network.entity.coingecko.CoingeckoCoin
import com.veltero.app.network.entity.coingecko.CoingeckoPricesResponce

@Keep
@JvmSuppressWildcards
interface CoingeckoApi {

    @GET("/api/v3/coins/list")
    suspend fun getTokens(): List<CoingeckoCoin>

    /**
     * This path is relative, so it resolves against the base URL's path, unlike the leading-slash
     * path above.
     */
    @GET("api/v3/coins/{coin}/market_chart")
    suspend fun getPrices(
        @Path("coin") id: String,
        @Query("days") days: Float,
        @Query("vs_currency") currency: String = "usd"
    ): CoingeckoPricesResponce
}
