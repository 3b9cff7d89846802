/*
 * Order preview whose amount, fee and total are already strings, alongside a list of per-target
 * previews.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep

@Keep
data class OrderPreviewData(
    val chain: String,
    val token: String,
    val amount: String,
    val fee: String,
    val total: String,
    val targets: List<TargetPreviewData>,
)
