/*
 * Describes one bridge target: source and destination tokens, an amount, whether gas is wanted,
 * and a receiving address.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import java.math.BigDecimal

/**
 * walletId is the only nullable field, and amount is a BigDecimal, so it holds exact decimal
 * values.
 */
@Keep
data class OrderPreviewTarget(
    val sourceBridgeToken: BridgeTokenEntity,
    val code: String,
    val token: BridgeTokenEntity,
    val amount: BigDecimal,
    val wantGas: Boolean,
    val address: String,
    val walletId: String?,
)
