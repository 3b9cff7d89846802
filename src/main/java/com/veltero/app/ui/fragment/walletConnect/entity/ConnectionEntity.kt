/*
 * Holds a connection's topic, chain ids and optional icon, name, description and url as a network
 * entity.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class ConnectionEntity(
    val topic: String,
    val chainIds: List<Long>,
    val icon: String?,
    val name: String?,
    val description: String?,
    val url: String?
) : BaseNetworkEntity()
