/*
 * Encodes and decodes a non-negative Int as a little-endian base-128 varint: seven bits per byte,
 * with the high bit meaning another byte follows.
 */
package com.veltero.app.protocols.solana.data

class UVarInt(
    val value: Int,
) {

    constructor(reader: BinaryReader) : this(readValue(reader))

    fun serialize(writer: Data) {
        var remainder = value
        val remaining = mutableListOf<Byte>()
        while (remainder >= 0x80) {
            remaining.add((remainder % 0x80).toByte())
            remainder /= 0x80
        }
        remaining.add(remainder.toByte())
        // Every byte except the last gets its high bit set. For example, 300 splits into 44 and 2
        // and is written as 0xAC 0x02.
        for (i in 0 until remaining.size - 1) {
            remaining[i] = (remaining[i] - 0x80).toByte()
        }
        writer.append(Data(remaining.toByteArray()))
    }

    companion object {

        private fun readValue(reader: BinaryReader): Int {
            val remainingBytes = reader.bytes.copyOfRange(reader.cursor, reader.bytes.size)
            var index = 0
            var value: Byte
            var result = 0
            var multiplier = 0
            // Decoding stops at a byte without the high bit, or once the shift reaches 32, so it
            // reads at most five bytes.
            do {
                value = remainingBytes[index]
                result = result or ((value.toInt() and 0x7F) shl multiplier)
                multiplier += 7
                multiplier = multiplier.toByte().toInt() // emulate signed overflow
                index += 1
            } while (
                ((value.toInt() and 0x80) != 0) && (multiplier < 32)
            )
            reader.read(index)
            return result
        }

    }

}
