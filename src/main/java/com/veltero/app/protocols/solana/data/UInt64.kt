package com.veltero.app.protocols.solana.data

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
class UInt64(
    val value: BigInteger,
) {

    /**
     * Little-endian in eight bytes; only the low eight bytes are kept.
     */
    val bytes: ByteArray = ByteArray(8).apply {
        val bytes = value.toByteArray()
        var byteIndex = 0
        for (i in bytes.indices.reversed()) {
            if (byteIndex == size) break
            this[byteIndex++] = bytes[i]
        }
    }

}
