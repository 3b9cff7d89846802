/*
 * Holds an account's energy and bandwidth totals and remaining amounts.
 */
package com.veltero.app.protocols.tron

import androidx.annotation.Keep

@Keep
data class TronData(
    val energyMax: Long,
    val energyValue: Long,
    val bandWidthMax: Long,
    val bandWidthValue: Long,
)
