/*
 * Bundles the raw scanned text with the network and address it resolves to; amount and token are
 * nullable and may be absent.
 */
package com.veltero.app.ui.fragment.general.wallet.main.holders

import androidx.annotation.Keep

import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity

import java.math.BigDecimal

@Keep
data class ScanData(
    val scanData: String,
    val network: AvailableNetworkEntity,
    val address: String,
    val amount: BigDecimal?,
    val token: AvailableTokenEntity?,
)
