/*
 * Parses a version 0 message. Its first byte must equal the v0 marker, and it is followed by the
 * legacy fields plus address table lookups, all read by the field initializers in declaration
 * order. serialize writes the same sequence, with each list count as one byte.
 */
package com.veltero.app.protocols.solana.data

class SolanaMessageV0(fromReader: BinaryReader) : SolanaMessage {
    override val version = SolanaMessageVersion.v0
    val versionByte = fromReader.readByte().apply {
        // Any other first byte aborts construction before the header is read.
        if (this != version.byte) {throw BorshDecodingError.unknownData}
    }
    var header = SolanaMessageHeader(fromReader)
    var staticAccountKeys = ListSolPublicKey(fromReader)
    var recentBlockhash = SolanaBlockHash(fromReader)
    var compiledInstructions = ListSolanaMessageCompiledInstruction(fromReader)
    var addressTableLookups = ListSolanaMessageAddressTableLookup(fromReader)

    override fun serialize(toWriter: Data) {
        // v0 always has a byte, so the !! cannot fail here.
        version.byte!!.serialize(toWriter)
        header.serialize(toWriter)
        staticAccountKeys.size.toByte().serialize(toWriter)
        staticAccountKeys.forEach { it.serialize(toWriter) }

        recentBlockhash.serialize(toWriter)
        compiledInstructions.size.toByte().serialize(toWriter)
        compiledInstructions.forEach { it.serialize(toWriter) }
        addressTableLookups.size.toByte().serialize(toWriter)
        addressTableLookups.forEach { it.serialize(toWriter) }
    }
}
