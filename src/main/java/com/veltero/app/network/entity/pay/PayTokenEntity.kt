/*
 * Immutable network model of one payable token, carrying its chain, contract address, decimals,
 * amount limits, fee caps and the network-and-token pairs it can be paid from.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

/**
 * maxAmount and features are nullable, while the other fields are required, and amounts and fees
 * use BigDecimal to keep exact decimal values.
 */
@Keep
data class PayTokenEntity(
    val chain: String,
    val code: String,
    val name: String,
    val symbol: String,
    val address: String,
    val decimals: Int,
    val icon: String,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal?,
    val maxFeeTax: BigDecimal,
    val maxFeePercent: BigDecimal,
    val paymentSources: List<PaymentSourcesEntity>,
    val features: PayTokenFeaturesEntity? = null
)
    : BaseNetworkEntity()
