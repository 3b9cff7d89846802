/*
 * Bundles a request id, network, connection and request data, and derives the gas fee shown for
 * the request. Gas and price come from the request data, the native token supplies decimals, price
 * and symbol, and the result becomes a display string; JsonIgnore keeps these derived fields out
 * of Jackson serialization.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import app.util.trimDecimals
import app.util.formatShortAmount
import io.grpc.netty.AppUtils.Companion.fromWeiBigInteger
import java.math.BigDecimal

@Keep
data class RequestConnectionEntity(
    val requestId: Long,
    val network: BalanceNetworkEntity,
    val connection: ConnectionEntity,
    val requestData: RequestDataEntity
) : BaseNetworkEntity() {
    /**
     * Null if gas or the full gas price is missing; otherwise their product is converted by
     * fromWeiBigInteger with the native token's decimals.
     */
    @JsonIgnore
    val gasCommission: BigDecimal? = requestData.gas
        ?.let { gas ->
            requestData.gasPriceFull
                ?.let { gasPriceFull -> network.nativeToken.decimals to gas.multiply(gasPriceFull) }
        }
        ?.let { (decimals, commission) -> fromWeiBigInteger(decimals, commission) }

    /**
     * Null when the fee or the token price is null.
     */
    @JsonIgnore
    val gasCommissionUsd: BigDecimal? = gasCommission?.let { network.nativeToken.price?.let { price -> it.multiply(price) } }

    /**
     * Empty when either amount is null; otherwise the trimmed fee and symbol, then the USD amount
     * in parentheses on a new line.
     */
    @JsonIgnore
    val gasCommissionValue: String = if (gasCommission == null || gasCommissionUsd == null)
        ""
    else
        network.nativeToken.let {
            "${
                gasCommission.trimDecimals(it.price, it.decimals)
            } ${it.symbol}\n(\$${gasCommissionUsd.formatShortAmount()})"
        }
}
