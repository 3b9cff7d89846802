/*
 * Wraps a 64-byte signature. fromBase58String returns null unless decoding yields exactly 64
 * bytes, and fromBinaryReader takes the next 64 reader bytes.
 */
package com.veltero.app.protocols.solana.data

class SolanaSignature(val data: Data) {

    fun base58Sting() = data.bytes.base58EncodedString()
    fun serialize(writer: Data) {
        writer.append(data)
    }
    companion object {
        fun fromBase58String(base58String: String) = base58String.base58DecodedData()
            .takeIf { it.size == 64 }?.let { SolanaSignature(Data(it)) }

        fun fromBinaryReader(reader: BinaryReader) = // get signature by using 64 bytes
            SolanaSignature(Data(bytes = reader.read(64)))
    }
}
