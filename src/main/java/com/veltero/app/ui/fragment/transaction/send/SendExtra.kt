/*
 * Screen arguments that can preset the network, token address, recipient address and amount.
 */
package com.veltero.app.ui.fragment.transaction.send

import androidx.annotation.Keep

import com.veltero.app.network.BaseNetworkEntity

import java.math.BigDecimal

@Keep
data class SendExtra(
    val networkId: String? = null,
    val tokenAddress: String? = null,
    val address: String? = null,
    val amount: BigDecimal? = null
): BaseNetworkEntity()
