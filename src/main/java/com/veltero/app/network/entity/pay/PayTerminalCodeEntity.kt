/*
 * Wraps a single terminal code string as a network entity.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class PayTerminalCodeEntity(
    val code: String
) : BaseNetworkEntity()
