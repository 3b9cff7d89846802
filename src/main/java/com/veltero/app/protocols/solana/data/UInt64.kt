package com.veltero.app.protocols.solana.data

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
class UInt64(
    val value: BigInteger,
) {

    /**
     * Little-endian in eight bytes; a toByteArray longer than eight throws.
     */
    val bytes: ByteArray = ByteArray(8).apply {
        val bytes = value.toByteArray()
        var byteIndex = 0
        for (i in bytes.indices.reversed()) {
            this[byteIndex++] = bytes[i]
        }
    }

}
