/*
 * Holds one trading pair's base and quote token details, with decimals, volumes and price kept as
 * strings, so callers must parse the numbers themselves.
 */
package com.veltero.app.network.entity.tokeninfo

import com.veltero.app.network.BaseNetworkEntity

data class SunSwapTokenData(
    val quote_name: String,
    val base_decimal: String,
    val quote_symbol: String,
    val base_name: String,
    val base_id: String,
    val price: String,
    val quote_volume: String,
    val quote_id: String,
    val base_volume: String,
    val base_symbol: String,
    val quote_decimal: String
) : BaseNetworkEntity()
