/*
 * Wraps a list of TRC-20 transfer records together with a success flag.
 */
package com.veltero.app.network.entity.tron

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
class TronHistoryTrc20Response(
    val data: List<TronHistoryTrc20Entity>,
    val success: Boolean
) : BaseNetworkEntity()
