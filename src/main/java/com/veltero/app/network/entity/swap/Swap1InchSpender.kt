/*
 * Holds a single spender address string read from a network response.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class Swap1InchSpender (val address: String) : BaseNetworkEntity()
