/*
 * Named ArrayList of available networks, kept from code shrinking by @Keep.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep
import com.veltero.app.network.entity.networks.AvailableNetworkEntity

@Keep
class AvailableNetworks: ArrayList<AvailableNetworkEntity>()
