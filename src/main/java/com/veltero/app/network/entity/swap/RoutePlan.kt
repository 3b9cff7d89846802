/*
 * Pairs one route hop with its integer percent share.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class RoutePlan(
    val percent: Int,
    val swapInfo: RouteInfo,
) : BaseNetworkEntity()
