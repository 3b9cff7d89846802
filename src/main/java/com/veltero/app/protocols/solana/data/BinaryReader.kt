/*
 * Sequential reader over a byte array: each read copies the next bytes at the cursor and then
 * advances it. Fixed-width integers are decoded big-endian, and a read past the end throws.
 */
package com.veltero.app.protocols.solana.data

class BinaryReader(val bytes: ByteArray) {
    var cursor: Int = 0

    fun read(count: Byte): ByteArray {
        val result = bytes.sliceArray(cursor until cursor + count.toInt())
        cursor += count.toInt()
        return result
    }

    fun read(count: Int): ByteArray {
        val result = bytes.sliceArray(cursor until cursor + count)
        cursor += count
        return result
    }

    fun readByte() = read(1).first()
    fun readShort() = read(2).toShort()
    fun readInt() = read(4).toInt()
    fun readLong() = read(8).toLong()
}
