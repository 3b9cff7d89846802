/*
 * Describes a bridge network: its name, explorer, required confirmation count and currency, as a
 * BaseNetworkEntity.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.network.BaseNetworkEntity

data class Network(val name: String,
                   val explorer: String,
                   val confirmations: Int,
                   val currency: String): BaseNetworkEntity()
