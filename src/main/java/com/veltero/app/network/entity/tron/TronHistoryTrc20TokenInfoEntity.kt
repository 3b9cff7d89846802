/*
 * Describes the token behind a TRC-20 transfer, including its address and decimal places.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
class TronHistoryTrc20TokenInfoEntity(
    val symbol: String,
    val address: String,
    val decimals: Int,
    val name: String
) : BaseNetworkEntity()
