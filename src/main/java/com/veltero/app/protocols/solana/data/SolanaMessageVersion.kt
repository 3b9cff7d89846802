/*
 * Message versions; only v0 has a wire prefix byte, 128 (0x80).
 */
package com.veltero.app.protocols.solana.data

enum class SolanaMessageVersion(val value: String) {
    legacy("legacy"), v0("0");
    val byte get() = when(this) {
        legacy -> null; v0 -> 128.toByte()
    }
}
