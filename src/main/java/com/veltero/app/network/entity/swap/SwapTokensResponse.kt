/*
 * Wraps a String-keyed token map; the LinkedHashMap type keeps entries in insertion order.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SwapTokensResponse(
    val tokens: LinkedHashMap<String, SwapTokenData>
) : BaseNetworkEntity()
