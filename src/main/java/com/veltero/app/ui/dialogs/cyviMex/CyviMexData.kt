/*
 * Bundles the native token balance with the old and new transaction info given to the
 * commission-change dialog.
 */
package com.veltero.app.ui.dialogs.cyviMex

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TxInfo

@Keep
data class CyviMexData(
    val nativeToken: BalanceTokenEntity,
    val txInfoOld: TxInfo,
    val txInfoNew: TxInfo
)
