/*
 * Tracks one RPC call for SolClient throttling: a random id, its creation time in milliseconds and
 * a settable completion flag.
 */
package com.veltero.app.protocols.solana

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SolData(
    val id: String = UUID.randomUUID().toString(),
    val crateTime: Long = System.currentTimeMillis(),
    var complete: Boolean = false,
)
