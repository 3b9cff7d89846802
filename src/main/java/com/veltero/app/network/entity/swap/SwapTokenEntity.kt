/*
 * Token description with numeric decimals; logoURI and isCustom default to null when omitted.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class SwapTokenEntity(
    val symbol: String,
    val name: String,
    val address: String,
    val decimals: Int,
    val logoURI: String? = null,
    val isCustom: Boolean? = null,
) : BaseNetworkEntity()
