/*
 * Fetches coin metadata and price histories through CoingeckoApi and uses CacheUseCase to store
 * both. getCoins serves the coin list from the cache, or fetches and stores it, and the id lookups
 * search that list. getPrices returns a cached price series while it is still fresh and retries
 * when the API reports a rate limit. getTokensInfoById builds entities with percent changes over
 * four price windows.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.CoingeckoApi
import com.veltero.app.network.entity.coingecko.CoingeckoCoin
import com.veltero.app.room.entities.TokenDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import kotlinx.coroutines.delay

class TokenRepositories(
    private val coingeckoApi: CoingeckoApi,
    private val cacheUseCase: CacheUseCase
) {

    /**
     * Returns the cached list unless it is null or empty. Otherwise it fetches the list, stores it
     * and returns it, or returns null if the fetch or the store throws.
     */
    private suspend fun getCoins(): List<CoingeckoCoin>? {
        val coins = cacheUseCase.getCoins()
        return if (!coins.isNullOrEmpty()) {
            coins
        } else {
            runCatching {
                val tokens = coingeckoApi.getTokens()
                cacheUseCase.setCoins(tokens)
                tokens
            }.getOrNull()
        }
    }

    suspend fun getCoingeckoIdByInfo(name: String, symbol: String) =
        getCoins()
            ?.find { it.name.equals(name, true) && it.symbol.equals(symbol, true) }
            ?.id

    suspend fun getPrices(coinId: String, days: Float): List<List<BigDecimal>> {
        // Freshness window in milliseconds: 30 s for up to one day, 30 min for up to 90 days, and
        // 12 h beyond that. For example, days = 7 gives 1,800,000 ms.
        val cacheTime = when {
            days <= 1f -> (1000L * 30).toInt()
            days <= 90f -> (1000 * 60 * 30).toInt()
            else -> (1000 * 60 * 60 * 12).toInt()
        }

        val cache = cacheUseCase.getPrices(coinId, days)

        return if (cache != null && System.currentTimeMillis() <= cache.timeCache + cacheTime) {
            cache.prices
        } else {

            var prices: List<List<BigDecimal>>? = null
            var tryCount = 1

            // Makes at most 9 attempts, with tryCount going from 1 to 9. After a rate-limit
            // failure it waits 4 s × tryCount before retrying, so the first wait is 4 s. Any other
            // failure returns an empty list at once. On success it caches the series and pauses
            // tryCount seconds before the loop ends.
            while (prices == null && tryCount < 10) {
                runCatching {
                    coingeckoApi.getPrices(coinId, days).prices
                }.onFailure {
                    if (it.message?.contains("You've exceeded the Rate Limit") == true) {
                        delay(1000L * tryCount * 4)
                        tryCount++
                    } else {
                        return emptyList()
                    }
                }.onSuccess {
                    cacheUseCase.setPrices(coinId, days, it)
                    prices = it
                    delay(1000L * tryCount)
                }
            }
            // If every attempt hit the rate limit, it falls back to the stale cached prices, then
            // to an empty list.
            prices ?: cache?.prices ?: emptyList()
        }
    }

    suspend fun getTokensInfoById(ids: List<String>): List<TokenDaoEntity> {
        val coins = getCoins()
        // After the first failed request the remaining coins are skipped
        var failed = false
        // Drops ids missing from the coin list, or every id when the list is null. The result
        // keeps the order of ids.
        return ids.mapNotNull { id ->
            coins?.find { it.id == id }
        }.mapNotNull {
            if (failed) return@mapNotNull null
            kotlin.runCatching {
                // Calling first() or last() on an empty series throws, so an empty series counts
                // as a failure under the rule above.
                val prices0 = coingeckoApi.getPrices(it.id, 0.0417f).prices // 1 hour
                val prices1 = coingeckoApi.getPrices(it.id, 1f).prices
                val prices7 = coingeckoApi.getPrices(it.id, 7f).prices
                val prices90 = coingeckoApi.getPrices(it.id, 90f).prices
                // Each point's last element is read as its price, so the current price is the last
                // point of the 1-day series.
                val price = prices1.last().last()
                // The entity keeps each window's change in percent: from the window's first price
                // to the latest.
                TokenDaoEntity(
                    name = it.name,
                    symbol = it.symbol.uppercase(),
                    price = price,
                    percentChange1h = percentChange(prices0.first().last(), price),
                    percentChange24h = percentChange(prices1.first().last(), price),
                    percentChange7d = percentChange(prices7.first().last(), price),
                    percentChange90d = percentChange(prices90.first().last(), price)
                )
            }.onFailure {
                failed = true
            }.getOrNull()
        }
    }

    /**
     * Returns null when the start price is zero. For example, 50 to 55 gives (5 × 100) / 50 =
     * 10.00, kept to two decimals with HALF_UP rounding.
     */
    private fun percentChange(from: java.math.BigDecimal, to: java.math.BigDecimal): java.math.BigDecimal? =
        if (from.signum() == 0) null else (to - from).multiply(java.math.BigDecimal(100)).divide(from, 2, java.math.RoundingMode.HALF_UP)
}
