/*
 * Caches price rows per coinId and Float day count, and reads return them wrapped in
 * TokenPricesCache.
 */
package com.veltero.app.usecases.cache.holders

import java.math.BigDecimal

interface PricesHolder : WalletCacheHolder {
    companion object {}

    suspend fun setPrices(
        coinId: String,
        days: Float,
        prices: List<List<BigDecimal>>
    )

    suspend fun getPrices(coinId: String, days: Float): TokenPricesCache?

}
