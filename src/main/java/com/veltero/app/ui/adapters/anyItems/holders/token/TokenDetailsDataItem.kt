/*
 * Immutable state for a token details row: balance and price text, image URL, selected network,
 * delete, swap and bridge flags, and optional nested price lists.
 */
package com.veltero.app.ui.adapters.anyItems.holders.token

import androidx.annotation.Keep

import com.veltero.app.network.entity.custom.BalanceNetworkEntity

import java.math.BigDecimal

@Keep
data class TokenDetailsDataItem(
    val showBalance: Boolean,
    val selectNetwork: BalanceNetworkEntity?,
    val networksSize: Int,
    val tokenImageUrl: String,
    val tokenBalance: String,
    val tokenBalanceUsd: String,
    val tokenDeleteEnabled: Boolean,
    val enableSwap: Boolean,
    val enableBridge: Boolean,
    val tokenPrice: String,
    val loadingPrice: Boolean,
    val prices: List<List<BigDecimal>>?
)
