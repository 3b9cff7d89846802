/*
 * Holds the cached price rows together with a Long timeCache value.
 */
package com.veltero.app.usecases.cache.holders

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class TokenPricesCache(
    val prices: List<List<BigDecimal>>,
    val timeCache: Long
)
