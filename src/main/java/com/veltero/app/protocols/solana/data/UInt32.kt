package com.veltero.app.protocols.solana.data

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
class UInt32(
    val value: BigInteger,
) {

    /**
     * toByteArray is copied from the end, so 258 gives [02, 01, 00, 00]; only the low four bytes
     * are kept.
     */
    val bytes: ByteArray = ByteArray(4).apply {
        val bytes = value.toByteArray()
        var byteIndex = 0
        for (i in bytes.indices.reversed()) {
            if (byteIndex == size) break
            this[byteIndex++] = bytes[i]
        }
    }

}
