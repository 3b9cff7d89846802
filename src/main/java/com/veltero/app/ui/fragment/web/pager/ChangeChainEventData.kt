/*
 * Pairs a web app chain-change request with a nullable address and network, carried as one event
 * value.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain

@Keep
data class ChangeChainEventData(
    val data: WebAppChangeChain,
    val address: String?,
    val network: BalanceNetworkEntity?
)
