/*
 * Model of a chain's native currency: its name, symbol and decimals count.
 */
package com.veltero.app.network.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class ChainTokenEntity(
    val name: String,
    val symbol: String,
    val decimals: Int,
) : BaseNetworkEntity()
