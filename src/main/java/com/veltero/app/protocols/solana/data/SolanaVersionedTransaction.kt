/*
 * Wraps a Solana message, picking legacy or v0 parsing from the next unread byte, and signs it.
 * Signing serializes the message, runs TweetNaclFast.crypto_sign and keeps only the leading
 * signature, wrapped in a SolanaSignedVersionedTransaction.
 */
package com.veltero.app.protocols.solana.data

import com.veltero.wallet.app.R

import app.error2.StringResException

import org.p2p.solanaj.utils.TweetNaclFast

class SolanaVersionedTransaction(val message: SolanaMessage) {

    constructor(reader: BinaryReader) : this(fromReader(reader))

    val version: SolanaMessageVersion get() = message.version

    fun serialize(writer: Data) {
        message.serialize(writer)
    }

    @Throws(StringResException::class)
    fun sign(privateKey: Data): SolanaSignedVersionedTransaction {
        val data = Data().also { serialize(it) }.bytes
        // crypto_sign writes the 64-byte signature followed by the message, so the output buffer
        // needs 64 extra bytes.
        val signed = ByteArray(data.size + 64)

        // A nonzero return means signing failed.
        if (TweetNaclFast.crypto_sign(signed, 0, data, 0, data.size, privateKey.bytes) != 0) {
            throw StringResException(R.string.error_sign_transaction)
        }

        // The signed output starts with the 64-byte signature.
        val signature = signed.take(64).toByteArray()
        val solanaSignature = SolanaSignature(data = Data(signature))
        return SolanaSignedVersionedTransaction(this, signatures = listOf(solanaSignature))
    }

    companion object {
        private fun fromReader(reader: BinaryReader): SolanaMessage {
            // The byte is only peeked, so the cursor stays put for the message constructor.
            // Byte.toInt sign-extends: 0x80 becomes -128 and masks to 0, giving v0; 1 masks to
            // itself, giving legacy; 0x81 becomes -127 and masks to 1, falling to else.
            val prefix = reader.bytes[reader.cursor].toInt()
            // A set high bit with a zero version number marks a v0 message.
            val version = when (prefix and 127) {
                prefix -> SolanaMessageVersion.legacy
                0 -> SolanaMessageVersion.v0
                else -> SolanaMessageVersion.legacy
            }
            val message = when (version) {
                SolanaMessageVersion.legacy -> SolanaMessageLegacy(reader)
                SolanaMessageVersion.v0 -> SolanaMessageV0(reader)
            }
            return message
        }
    }

}
