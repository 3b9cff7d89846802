/*
 * Turns the typed seed phrase into a cleaned, space-joined mnemonic and rejects it unless at least
 * 12 of its words are in the known word list. It then picks the next screen by whether a wallet is
 * already cached. With a cached wallet it goes to the final setup step carrying the mnemonic. With
 * none it goes to PIN creation, passing the mnemonic and network as a serialized payload for the
 * PIN screen that follows.
 */
package app.seed.flow

import app.error2.StringResException
import app.platform.NavigationHelper
import app.util.toWordList
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.pin.ImportFromSeedData
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.wallet.app.R

internal suspend fun ImportFromSeedViewModel.importSeedPhraseAction() {
    val phraseList = this.inputValue.value.replace("\n", "").trim().toWordList()
    if (phraseList.size < 12) {
        throw StringResException(R.string.error_seeds)
    }
    // Unknown words are dropped rather than rejected, so 13 words with one misspelling still pass
    // with 12 kept, while 12 words with one misspelling leave 11 and throw.
    val phraseListFiltered = phraseList.filter { this.bip39Words.contains(it) }
    if (phraseListFiltered.size < 12) {
        throw StringResException(R.string.error_seeds)
    }
    val seedPhraseValue = phraseListFiltered.reduce { x, y -> "$x $y" }
    // An existing wallet with a saved PIN needs no new PIN
    val hasWalletAndPin = this.cacheUseCase.getWalletValue() != null && this.preferences.getPin() != null
    val networkType: ProtocolType = this.walletType.value

    if (this.cacheUseCase.getWalletValue() != null) {
        NavigationHelper.navigate(
            this,
            R.id.almostDoneFragment,
            AlmostDone(
                mnemonic = seedPhraseValue,
                createImport = !hasWalletAndPin,
                type = networkType
            )
        )
    } else if (hasWalletAndPin) {
        NavigationHelper.navigate(this, R.id.generalFragment, popUpTo = R.id.main_nav_graph)
    } else {
        NavigationHelper.navigate(
            this,
            R.id.pinCreateFragment,
            PinExtra(
                type = PinType.CREATE_FROM_IMPORT,
                targetAction = R.id.pinFragment,
                targetData = this.objectMapper.writeValueAsString(ImportFromSeedData(seedPhraseValue, networkType))
            )
        )
    }
}
