package com.veltero.app.protocols.solana.data

import org.p2p.solanaj.core.PublicKey

/**
 * Fields read in declaration order: key, writable indexes, then readonly indexes; serialize writes
 * that same order.
 */
public class SolanaMessageAddressTableLookup(fromReader: BinaryReader) {
    // Address lookup table account key
    var accountKey: PublicKey = SolPublicKey(fromReader)
    // List of indexes used to load writable account addresses
        var writableIndexes = ByteArray(fromReader)
    // List of indexes used to load readonly account addresses
    var readonlyIndexes = ByteArray(fromReader)

    fun serialize(toWriter: Data) {
        accountKey.serialize(toWriter)
        // The count is a single byte here, so only its low 8 bits survive.
        writableIndexes.size.toByte().serialize(toWriter)
        writableIndexes.forEach {
            it.serialize(toWriter)
        }
        readonlyIndexes.size.toByte().serialize(toWriter)
        readonlyIndexes.forEach {
            it.serialize(toWriter)
        }
    }
}
