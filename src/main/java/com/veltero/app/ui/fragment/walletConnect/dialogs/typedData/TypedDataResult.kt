/*
 * Carries the outcome of a signing request, keyed by request id and topic. The data may be null.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import androidx.annotation.Keep

@Keep
data class TypedDataResult(
    val requestId: Long,
    val topic: String,
    val data: String?
)
