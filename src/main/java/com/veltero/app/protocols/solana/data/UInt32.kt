package com.veltero.app.protocols.solana.data

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
class UInt32(
    val value: BigInteger,
) {

    /**
     * toByteArray is copied from the start, so 258 gives [01, 02, 00, 00]; more than four bytes
     * throws.
     */
    val bytes: ByteArray = ByteArray(4).apply {
        val bytes = value.toByteArray()
        var byteIndex = 0
        for (i in bytes.indices) {
            this[byteIndex++] = bytes[i]
        }
    }

}
