package com.veltero.app.ui.adapters.anyItems.holders.network

import androidx.annotation.Keep

import com.veltero.app.network.entity.custom.BalanceNetworkEntity

/**
 * Equality includes both flags, so toggling either makes a different item.
 */
@Keep
data class NetworkBalanceItem(
    val item: BalanceNetworkEntity,
    val showBalance: Boolean,
    val showChange: Boolean,
    /** The current network, listed first in the network dialog. */
    val isSelected: Boolean = false
)
