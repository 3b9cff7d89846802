/*
 * Optional bridge start parameters; every field defaults to null, so any may be absent.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep

@Keep
data class BridgeExtra(
    val networkIdFrom: String? = null,
    val tokenAddress: String? = null,
    val targets: List<BridgeExtraTargets?>? = null,
)
