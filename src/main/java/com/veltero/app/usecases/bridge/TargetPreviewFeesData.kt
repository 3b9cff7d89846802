/*
 * Fee breakdown for one target as strings, where both gas fields are nullable.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep

@Keep
data class TargetPreviewFeesData(
    val fee: String,
    val tax: String,
    val gas: String?,
    val gasValue: String?,
)
