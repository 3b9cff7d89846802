package com.veltero.app.network.entity.networks

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/**
 * A token the server (or the chain, for a token the user adds) offers on a network.
 */
@Keep
data class AvailableTokenEntity(
    val symbol: String,
    val address: String,
    val decimals: Int,
    val name: String?,
    val logo: String? = null,
    val coingeckoId: String? = null,
    val swap1inchEnabled: Boolean = false,
    val userToken: Boolean = false,
) : BaseNetworkEntity()
