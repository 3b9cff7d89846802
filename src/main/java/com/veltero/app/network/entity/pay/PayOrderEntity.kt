/*
 * Maps a pay order from JSON with Jackson: the "_id" key fills id, and both timestamps are parsed
 * from strings that match the given millisecond pattern ending in a literal Z.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.Date

/**
 * A null payFee makes PayOrderData estimate the fee from token settings, and products feed its
 * name summary.
 */
@androidx.annotation.Keep
data class PayOrderEntity constructor(
    @JsonProperty(value = "_id") val id: String,
    val merchantId: String,
    val terminalId: String?,
    val status: PayStatus,

    val targetNetworkId: String,
    val targetTokenId: String,

    val products: List<PayProductEntity>,
    val totalAmount: BigDecimal,
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        locale = "UTC"
    )
    val createdAt: Date,
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        locale = "UTC"
    )
    val updatedAt: Date,

    val payTx: String?,
    val payFee: BigDecimal?,

    val paymentInfo: PayPaymentInfo?,
    ) : BaseNetworkEntity()
