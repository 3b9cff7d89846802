/*
 * Holds a confirm flag with its TxInfo; @Keep stops code shrinking from removing it.
 */
package com.veltero.app.ui.events

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.TxInfo

@Keep
data class CyviMexResult(
    val confirm: Boolean,
    val txDataItem: TxInfo
)
