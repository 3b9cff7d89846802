/*
 * Carries the pager's start state: saved page urls, optional extra and network, and a public key.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

@Keep
data class WebPagerStartData(
    val pages: List<String>,
    val extra: WebData?,
    val publicKey: String,
    val selectedNetwork: BalanceNetworkEntity?
)
