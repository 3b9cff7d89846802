/*
 * Decodes the fixed-width integers that BinaryReader reads from its bytes. An array shorter than
 * the width throws, and bytes beyond the width are ignored.
 */
@file:JvmName("BinaryReaderKt")

package com.veltero.app.protocols.solana.data

// Big-endian conversions reading the leading bytes of the array
fun ByteArray.toInt() =
    ((this[0].toInt() and 0xff) shl 24) + ((this[1].toInt() and 0xff) shl 16) +
        ((this[2].toInt() and 0xff) shl 8) + (this[3].toInt() and 0xff)

/**
 * Masking each byte with 0xff stops sign extension; for example, seven 00 bytes followed by FF
 * give 255, not -1.
 */
fun ByteArray.toLong() =
    ((this[0].toLong() and 0xff) shl 56) + ((this[1].toLong() and 0xff) shl 48) +
        ((this[2].toLong() and 0xff) shl 40) + ((this[3].toLong() and 0xff) shl 32) +
        ((this[4].toLong() and 0xff) shl 24) + ((this[5].toLong() and 0xff) shl 16) +
        ((this[6].toLong() and 0xff) shl 8) + (this[7].toLong() and 0xff)

fun ByteArray.toShort() =
    (((this[0].toInt() and 0xff) shl 8) + (this[1].toInt() and 0xff)).toShort()
