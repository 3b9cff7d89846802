/*
 * Holds the target network and token ids, the product list and a BigDecimal total amount for an
 * order.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OrderCreateEntity(
    val targetNetworkId: String?,
    val targetTokenId: String?,
    val products: List<PayProductEntity>,
    val totalAmount: BigDecimal
)
