/*
 * Checks that BinaryReader reads big-endian fields in sequence, moves its cursor by each field's
 * width, and leaves the cursor in place when a read would run past the end.
 */
package com.veltero.app.protocols.solana.data

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class BinaryReaderTest {

    @Test
    fun readsBigEndianFieldsInOrder() {
        // The 16 bytes split as 1 + 2 + 4 + 8 + 1 and are read in that order.
        val reader = BinaryReader(byteArrayOf(7, 0xFF.toByte(), 0xFE.toByte(), 0, 0, 1, 2, 0, 0, 0, 0, 0, 0, 1, 2, 9))
        assertEquals(7.toByte(), reader.readByte())
        // FF FE read big-endian as a signed short is −2.
        assertEquals((-2).toShort(), reader.readShort())
        // 00 00 01 02 is 1 × 256 + 2 = 258.
        assertEquals(258, reader.readInt())
        // Six zero bytes then 01 02 give 258 again as a long.
        assertEquals(258L, reader.readLong())
        assertArrayEquals(byteArrayOf(9), reader.read(1.toByte()))
        // All 16 bytes have been consumed.
        assertEquals(16, reader.cursor)
    }

    @Test
    fun aReadPastTheEndThrowsAndLeavesTheCursor() {
        val reader = BinaryReader(byteArrayOf(1, 2, 3))
        // After two bytes the cursor is at 2, with one byte left.
        reader.readShort()
        try {
            // Four bytes are needed but only one remains, so the read must throw.
            reader.readInt()
            throw AssertionError("read past the end")
        } catch (expected: IndexOutOfBoundsException) {
        }
        // The failed read left the cursor at 2, so the remaining byte 3 can still be read.
        assertEquals(2, reader.cursor)
        assertEquals(3.toByte(), reader.readByte())
    }
}
