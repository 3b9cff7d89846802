/*
 * Describes a product line with a title, an optional price and an optional count, and derives two
 * display strings from them.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import app.util.formatTwoDecimals
import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal

@Keep
data class PayProductEntity(
    val title: String,
    val price: BigDecimal?,
    val count: BigDecimal?
) : BaseNetworkEntity() {
    /**
     * Not serialized; computed once at construction. For example, price 2.5 and count 3 give the
     * formatted price followed by " x 3". It is empty when either value is null.
     */
    @JsonIgnore
    val priceXCount: String = if (count == null || price == null) "" else "${formatTwoDecimals(price)} x $count"

    /**
     * Multiplies in BigDecimal before formatting, so price 2.5 and count 3 format 7.5. It is empty
     * when either value is null.
     */
    @JsonIgnore
    val total: String = if (count == null || price == null) "" else "${formatTwoDecimals(price.multiply(count))}"
}
