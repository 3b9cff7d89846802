/*
 * Carries the inputs of a token swap: network, source and target token addresses, and amount, each
 * optional and null by default.
 */
package com.veltero.app.ui.fragment.transaction.swap

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

@Keep
data class SwapExtra(
    val networkId: String? = null,
    val tokenAddressFrom: String? = null,
    val tokenAddressTo: String? = null,
    val amount: BigDecimal? = null
) : BaseNetworkEntity()
