/*
 * Carries a coin's id, symbol and name as a kept network entity.
 */
package com.veltero.app.network.entity.coingecko

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
class CoingeckoCoin(
    val id: String,
    val symbol: String,
    val name: String
) : BaseNetworkEntity()
