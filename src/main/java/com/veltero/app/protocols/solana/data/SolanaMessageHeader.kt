/*
 * Reads three single-byte counts in order, and serialize writes them back in that same order, so
 * the two must stay aligned.
 */
package com.veltero.app.protocols.solana.data

class SolanaMessageHeader(reader: BinaryReader) {
    var numRequiredSignatures = reader.readByte()
    var numReadonlySignedAccounts = reader.readByte()
    var numReadonlyUnsignedAccounts = reader.readByte()

    fun serialize(toWriter: Data) {
        numRequiredSignatures.serialize(toWriter)
        numReadonlySignedAccounts.serialize(toWriter)
        numReadonlyUnsignedAccounts.serialize(toWriter)
    }
}
