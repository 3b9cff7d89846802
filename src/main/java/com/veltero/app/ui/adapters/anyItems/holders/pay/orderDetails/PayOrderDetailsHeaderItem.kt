/*
 * Order-details header holding the icons, token symbol and amount.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore

import app.util.formatTwoDecimals

import java.math.BigDecimal

@Keep
data class PayOrderDetailsHeaderItem(
    val networkIcon: String,
    val tokenIcon: String,
    val tokenSymbol: String,
    val amount: BigDecimal
){
    /**
     * Built on each read from the formatted amount, a space and the symbol, and left out of JSON.
     */
    @get:JsonIgnore
    val total: String
        get() = "${formatTwoDecimals(amount)} $tokenSymbol"
}
