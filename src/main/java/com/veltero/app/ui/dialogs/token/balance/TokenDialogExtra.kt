/*
 * Token sheet arguments: a key, the tokens to list, an optional preselection and whether balances
 * are shown, which is on by default.
 */
package com.veltero.app.ui.dialogs.token.balance

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class TokenDialogExtra(
    val key: String,
    val tokens: List<BalanceTokenEntity>,
    val selected: BalanceTokenEntity? = null,
    val showBalance: Boolean = true
)
