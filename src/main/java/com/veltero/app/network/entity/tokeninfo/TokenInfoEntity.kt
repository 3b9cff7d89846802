/*
 * Describes one token's identity, logo and price at a timestamp, with percentage changes over 1h,
 * 24h, 7d and 90d mapped from snake_case JSON keys.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class TokenInfoEntity(
    val id: Int,
    val name: String,
    val symbol: String,
    val logo: String?,
    val price: BigDecimal?,
    val timestamp: Long?,
    @JsonProperty("percent_change_1h")
    val percentChange1h: BigDecimal? = null,
    @JsonProperty("percent_change_24h")
    val percentChange24h: BigDecimal? = null,
    @JsonProperty("percent_change_7d")
    val percentChange7d: BigDecimal? = null,
    @JsonProperty("percent_change_90d")
    val percentChange90d: BigDecimal? = null
) : BaseNetworkEntity()
