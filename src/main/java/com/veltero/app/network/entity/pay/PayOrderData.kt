/*
 * Derives display values from an order, its network and its token: fee, amounts with the token
 * symbol, a product summary, formatted times and a completion flag. Commission and received amount
 * share one fee value, and each getter is JsonIgnore, so Jackson skips these derived values.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.utils.format
import java.math.BigDecimal
import app.util.formatTwoDecimals

@androidx.annotation.Keep
data class PayOrderData constructor(
    val order: PayOrderEntity,
    val network: PayNetworkEntity,
    val token: PayTokenEntity
) {
    // Without a fee from the order, estimate it from the token's maximum fee settings
    @get:JsonIgnore
    private val tax: BigDecimal
        get() = order.payFee ?: order.totalAmount.multiply(token.maxFeePercent).add(token.maxFeeTax)

    @get:JsonIgnore
    val commission: String
        get() = "${tax.formatTwoDecimals()} ${token.symbol}"

    /**
     * Null when there are no products; one product gives its title alone; more give the first
     * title plus " +" and a plural count of the rest, so 3 products give a count of 2.
     */
    @get:JsonIgnore
    val name: StringResArgs?
        get() = if (order.products.isNotEmpty()) {
            if (order.products.size == 1) {
                StringResArgs(
                    R.string.s,
                    order.products.first().title
                )
            } else {
                StringResArgs(
                    R.string.s_s,
                    order.products.first().title + " +",
                    StringQuantityArgs(
                        pluralsRes = R.plurals.plurals_products,
                        value = order.products.size - 1
                    )
                )
            }
        } else null

    @get:JsonIgnore
    val orderTime: String
        get() =
            order.createdAt.format("dd.MM.yyyy HH:mm") ?: ""

    @get:JsonIgnore
    val orderTimeShort: String
        get() =
            order.createdAt.format("d MMMM") ?: ""

    /**
     * Unlike commission and totalReceive, this shows the raw amount via toPlainString, without
     * rounding.
     */
    @get:JsonIgnore
    val total: String
        get() = "${order.totalAmount.toPlainString()} ${token.symbol}"

    /**
     * With totalAmount 100, no payFee, maxFeePercent 0.01 and maxFeeTax 0.5, the fee is 1.5 and
     * this amount is 98.5 before formatting.
     */
    @get:JsonIgnore
    val totalReceive: String
        get() = "${order.totalAmount.subtract(tax).formatTwoDecimals()} ${token.symbol}"

    @get:JsonIgnore
    val isComplete: Boolean
        get() = order.status == PayStatus.FINISHED
}
