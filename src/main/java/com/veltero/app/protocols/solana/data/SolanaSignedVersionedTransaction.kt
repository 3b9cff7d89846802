/*
 * Pairs a Solana message with its signatures and converts it to and from wire bytes, signatures
 * first and then the message; the string helpers encode a freshly serialized buffer.
 */
package com.veltero.app.protocols.solana.data

class SolanaSignedVersionedTransaction(
    val transaction: SolanaVersionedTransaction,
    val signatures: List<SolanaSignature>,
) {

    // The signatures precede the message in the serialized form, so they are read first.
    constructor(
        reader: BinaryReader,
    ) : this(
        signatures = ListSolanaSignature(reader),
        transaction = SolanaVersionedTransaction(reader),
    )

    fun serialize(writer: Data) {
        // The count is written as a single byte ahead of the signatures, in the same order the
        // reader constructor reads them.
        signatures.size.toByte().serialize(writer)
        signatures.forEach { it.serialize(writer) }
        transaction.serialize(writer)
    }

    fun serializeAndBase58(): String =
        Data().apply { serialize(this) }.bytes.base58EncodedString()

    fun serializeAndBase64(): String =
        Data().apply { serialize(this) }.bytes.toBase64()

}
