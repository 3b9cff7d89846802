/*
 * Holds the payment sheet's token list plus an optional selected token, which is null by default.
 */
package com.veltero.app.ui.dialogs.token.pay

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayTokenEntity

@Keep
data class TorleRoDialogData(
    val tokens : List<PayTokenEntity>,
    val selected: PayTokenEntity? = null
)
