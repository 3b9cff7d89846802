/*
 * Holds a token's id, decimals and symbol, with optional icon and flags defaulting to null.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity

data class Token(
    val id: String,
    val decimals: Int,
    val symbol: String,
    val icon: String? = null,
    val isNative: Boolean? = null,
    val isMintable: Boolean? = null
) : BaseNetworkEntity()
