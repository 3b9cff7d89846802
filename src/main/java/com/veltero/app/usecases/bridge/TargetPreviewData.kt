/*
 * Per-target preview held as strings; gas is nullable, and fees are grouped in
 * TargetPreviewFeesData.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep

@Keep
data class TargetPreviewData(
    val chain: String,
    val token: String,
    val amount: String,
    val fees: TargetPreviewFeesData,
    val gas: String?,
)
