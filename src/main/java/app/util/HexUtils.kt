package app.util

import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

/**
 * Hex helpers of the key and signing code: keys are stored as hex, Solana account bytes are written
 * back as hex, and message hashes are read as hex. Hex is lowercase without a 0x prefix; a 0x prefix
 * on input is accepted.
 */

/** Lowercase hex of the bytes, no 0x prefix. */
fun ByteArray.bytesToHex(): String = Numeric.toHexStringNoPrefix(this)

/** The bytes of a hex string, with or without a 0x prefix. */
fun String.hexToByteArray(): ByteArray = Numeric.hexStringToByteArray(this)

/** Lowercase hex of the SHA-256 of the string's UTF-8 bytes. */
fun String.sha256Hex(): String = Hash.sha256(toByteArray(Charsets.UTF_8)).bytesToHex()

@JvmName("sha256HexOf")
fun sha256Hex(value: String): String = value.sha256Hex()
