/*
 * Makes a fresh recovery phrase: 16 SecureRandom bytes are encoded as a BIP-39 mnemonic and split
 * into words.
 */
package app.wallet.recoveryphrase

import app.util.toWordList
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import java.security.SecureRandom
import org.web3j.crypto.MnemonicUtils

class MnemonicGenerator(private val viewModel: RecoveryPhraseViewModel) {

    suspend fun generateMnemonic(): List<String> {
        // 128 bits of entropy
        val randomE = ByteArray(16).also(SecureRandom()::nextBytes)
        // BIP-39 maps 128 bits of entropy plus a checksum to 12 words.
        val mnemonic = MnemonicUtils.generateMnemonic(randomE)
        return mnemonic.toWordList()
    }
}
