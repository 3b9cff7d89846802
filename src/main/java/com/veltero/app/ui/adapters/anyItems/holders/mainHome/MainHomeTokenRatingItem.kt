/*
 * Holds one token entry with its optional price and trend, plus a derived price label.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainHome

import androidx.annotation.Keep
import app.util.formatTwoDecimals
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal

@Keep
data class MainHomeTokenRatingItem(
        val token: AvailableTokenEntity,
        val symbol: String,
        val imageUrl: String,
        val name: String,
        val price: BigDecimal?,
        val up: Boolean?,
        val percentChange: String
){
    /**
     * Jackson skips this getter; a null price gives an empty string, otherwise the two-decimal
     * text followed by a dollar sign.
     */
    @get:JsonIgnore
    val priceValue: String get() = price?.let { "${it.formatTwoDecimals()}$" }.orEmpty()
}
