/*
 * Immutable value holder for one wallet entry: identity, display strings, sort order and two
 * display flags.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainHome

import androidx.annotation.Keep

@Keep
data class HomeMainWalletItem(
    val walletId: Long,
    val icon: String,
    val name: String,
    val address: String,
    val balanceBtc: String,
    val order: Long,
    val showBalance: Boolean,
    val isCurrent: Boolean
)
