/*
 * Holds an order's amount, fixed tax, fee rate and optional token, and derives display strings
 * from them. Every string is empty when the token, or for total and receive its symbol, is null.
 * The fee is a fraction of the amount, so every fee value is computed as fee times amount.
 * JsonIgnore keeps these derived getters out of serialized output.
 */
package com.veltero.app.ui.fragment.pay.order.create

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.fasterxml.jackson.annotation.JsonIgnore

import app.util.formatTwoDecimals
import app.util.isGreaterThan
import app.util.toPercentString

import java.math.BigDecimal

@Keep
data class PayOrderTotalItem(
    val amount: BigDecimal,
    val tax: BigDecimal,
    val fee: BigDecimal,
    val token: PayTokenEntity?,
) {
    @get:JsonIgnore
    val totalValue: String
        get() = token?.symbol?.let {
            "${amount.toPlainString()} $it"
        }.orEmpty()

    @get:JsonIgnore
    val feeValue: String
        get() = token?.let { moneyToken ->
            when {
                // With a positive amount the shown fee is tax plus the rate's share, e.g. tax 1,
                // fee 0.02, amount 100 gives 3; a zero or negative amount shows only the tax.
                isGreaterThan(amount, BigDecimal.ZERO) -> formatTwoDecimals(tax + fee * amount) + " " + moneyToken.symbol
                else -> formatTwoDecimals(tax) + " " + moneyToken.symbol
            }
        }.orEmpty()

    @get:JsonIgnore
    val feeFullValue: String
        get() = token?.let { moneyToken ->
            val feePercent = toPercentString(fee * BigDecimal.valueOf(100))
            val feeValue = formatTwoDecimals(fee * amount)
            val taxValue = formatTwoDecimals(tax)
            buildString {
                append(taxValue)
                    .append(" ")
                    .append(moneyToken.symbol)
                    .append("\n")
                    .append(feePercent)
                    .append(" (")
                    .append(feeValue)
                    .append(" ")
                    .append(moneyToken.symbol)
                    .append(")")
            }
        }.orEmpty()

    /**
     * Net amount is amount minus tax minus the fee share, e.g. 100 - 1 - 2 = 97. Unlike feeValue,
     * the fee share is not gated on a positive amount.
     */
    @get:JsonIgnore
    val receiveValue: String
        get() = token?.symbol?.let { symbol ->
            formatTwoDecimals(amount - tax - fee * amount) + " $symbol"
        }.orEmpty()
}
