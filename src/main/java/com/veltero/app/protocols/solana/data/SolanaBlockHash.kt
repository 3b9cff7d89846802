/*
 * Holds a 32-byte block hash read from a BinaryReader, shown as Base58 and written back unchanged;
 * init returns null when Base58 decoding fails.
 */
package com.veltero.app.protocols.solana.data

import org.bitcoinj.core.Base58

class SolanaBlockHash(val reader: BinaryReader) {
    var data = Data(reader.read(32))
    val description get() = Base58.encode(data.bytes)
    fun serialize(writer: Data) {writer.append(data)}

    companion object {
        fun init(base58String: String) = runCatching { Base58.decode(base58String) }.getOrNull()?.let { SolanaBlockHash(BinaryReader(it)) }
        val EMPTY = SolanaBlockHash(BinaryReader(ByteArray(32)))
    }
}
