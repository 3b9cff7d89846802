/*
 * Parses a legacy message, which has no version byte. The field initializers read the header,
 * keys, block hash and instructions in stream order, so their declaration order must match the
 * stream.
 */
package com.veltero.app.protocols.solana.data

class SolanaMessageLegacy(fromReader: BinaryReader) : SolanaMessage {
    override val version = SolanaMessageVersion.legacy
    var header = SolanaMessageHeader(fromReader)
    var staticAccountKeys = ListSolPublicKey(fromReader)
    var recentBlockhash = SolanaBlockHash(fromReader)
    var compiledInstructions = ListSolanaMessageCompiledInstruction(fromReader)

    override fun serialize(toWriter: Data) {
        header.serialize(toWriter)
        // Each count goes out as one byte taken from its low 8 bits.
        toWriter.add(staticAccountKeys.size.toUInt())
        staticAccountKeys.forEach { it.serialize(toWriter) }
        recentBlockhash.serialize(toWriter)
        toWriter.add(compiledInstructions.size.toUInt())
        compiledInstructions.forEach { it.serialize(toWriter)}
    }
}
