/*
 * Wraps a growable byte array that the message classes serialize into; each append or add builds a
 * new, longer array. It also reads and writes base-128 length prefixes, and converts to and from
 * hex.
 */
package com.veltero.app.protocols.solana.data

import androidx.annotation.Keep
import app.util.bytesToHex

@Keep
class Data(
    var bytes: ByteArray = byteArrayOf()
) {
    constructor(hex: String) : this(hexToBytes(hex))

    fun append(value: ByteArray) {bytes += value}
    fun append(value: Data) {bytes += value.bytes}

    fun add(value: Byte) {bytes += value}
    /**
     * Keeps only the low 8 bits, so 300u is written as 44.
     */
    fun add(value: UInt) {bytes += value.toByte()}

    val count get() = bytes.size

    // Reads a base-128 length prefix: 7 bits per byte, high bit set while more bytes follow
    val decodedLength: Int get() {
        var decodedValue = 0
        var growingBase = 0
        var data = bytes
        while (true) {
            val b = data.firstOrNull() ?: break
            // Drops the first byte by keeping the last size-1 bytes, which copies the array on
            // every step.
            data = data.takeLast( maxOf( data.size - 1, 0 ) ).toByteArray()
            decodedValue = decodedValue or (b.toInt() and 0x7f shl (growingBase * 7))
            growingBase += 1
            // Example: bytes 0x96 0x01 give 22 or (1 shl 7) = 150, returned at the second byte; if
            // every byte has its high bit set, the loop ends when the bytes run out.
            if (b.toInt() and 0x80 == 0) return decodedValue
        }
        return decodedValue
    }
    fun toHexString() = bytes.bytesToHex()

    companion object {
        private fun hexToBytes(hex: String): ByteArray =
            hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        // Writes the length as base-128 bytes, low 7 bits first
        private fun encodeLength(len: Int): Data {
            var data = Data()
            var len = len
            while (true) {
                var elem = len and 0x7f
                // Example: 300 writes 0xAC, then 0x02.
                len = len ushr 7
                if (len == 0) {
                    data.add(elem.toByte()); break
                } else {
                    elem = elem or 0x80
                    data.add(elem.toByte())
                }
            }
            return data
        }

        fun encodeLength(len: UInt): Data {
            return encodeLength(len.toInt())
        }
    }
}
