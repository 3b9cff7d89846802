package com.veltero.app.network.entity.bridge

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

/**
 * A token the bridge carries on one chain, with the routes that start from it.
 */
@Keep
data class BridgeTokenEntity(
    val code: String,
    val chain: String,
    val name: String,
    val address: String,
    val decimals: Int,
    val symbol: String,
    val iconUrl: String,
    val isNative: Boolean,
    val priceUsd: BigDecimal,
    val routes: List<BridgeTokenRoutes>,
) : BaseNetworkEntity()
