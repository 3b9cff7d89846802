package extensions

import java.security.SecureRandom
import org.web3j.crypto.MnemonicUtils

/**
 * A new 12-word BIP-39 phrase, words separated by single spaces: 128 bits of entropy plus a 4-bit
 * checksum, at 11 bits per word.
 */
fun generateMnemonic(): String =
    MnemonicUtils.generateMnemonic(ByteArray(16).also(SecureRandom()::nextBytes))
