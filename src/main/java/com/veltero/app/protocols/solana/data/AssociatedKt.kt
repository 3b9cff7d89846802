/*
 * Helpers for writing and reading Solana message parts: bytes and public keys are appended to a
 * Data writer, while each reader function pulls items from a shared BinaryReader. List readers
 * first read a UVarInt count and then decode that many items in order, so each call advances the
 * same cursor. Base58 and Base64 helpers convert between byte arrays and text.
 */
@file:JvmName("AssociatedKt")

package com.veltero.app.protocols.solana.data

import org.bitcoinj.core.Base58
import org.p2p.solanaj.core.PublicKey
import java.util.Base64

fun Byte.serialize(writer: Data) {
    writer.add(this)
}


fun PublicKey.serialize(toWriter: Data) {
    toWriter.append(toByteArray())
}

/**
 * A public key is read as exactly 32 raw bytes with no length prefix.
 */
fun SolPublicKey(fromReader: BinaryReader) = PublicKey(fromReader.read(32))
fun SolPublicKey(address: String) = PublicKey(address)


/**
 * Length-prefixed bytes: a UVarInt gives the length, then that many bytes follow.
 */
fun ByteArray(reader: BinaryReader) = reader.read(UVarInt(reader).value.toInt())

fun ListSolPublicKey(reader: BinaryReader) = (0 until UVarInt(reader).value.toInt()).map {
    SolPublicKey(
        reader
    )
}

fun ListSolanaMessageAddressTableLookup(reader: BinaryReader) =
    (0 until UVarInt(reader).value.toInt()).map {
        SolanaMessageAddressTableLookup(
            reader
        )
    }

fun ListSolanaMessageCompiledInstruction(reader: BinaryReader) =
    (0 until UVarInt(reader).value.toInt()).map {
        SolanaMessageCompiledInstruction(
            reader
        )
    }

fun ListSolanaSignature(reader: BinaryReader) = (0 until UVarInt(reader).value.toInt()).map {
    SolanaSignature.fromBinaryReader(
        reader
    )
}

fun String.base58DecodedData(): ByteArray = Base58.decode(this)
fun ByteArray.base58EncodedString(): String = Base58.encode(this)

fun ByteArray.toBase64(): String {
    return Base64.getEncoder().encodeToString(this)
}
