/*
 * Checks a private key pasted for the chosen network, then picks the next screen. The text loses
 * its newlines, is trimmed and has any 0x prefix removed before the check. An invalid key throws
 * StringResException with the wallet-by-private error string. With a cached wallet value it goes
 * to the almost-done screen; otherwise it goes to PIN creation with the key and network written as
 * JSON, or to the general screen.
 */
package app.importkey

import app.error2.StringResException
import app.platform.NavigationHelper
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.pin.ImportFromPrivateSeedData
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import org.web3j.utils.Numeric

suspend fun WalletImportViewModel.importPrivateKey() {
    val valueClear = privateKey.value.replace("\n", "").trim()

    // cleanHexPrefix drops a leading 0x, so "0xab12" and "ab12" are checked the same way.
    val pk = Numeric.cleanHexPrefix(valueClear)

    val networkType: ProtocolType = walletType.value

    val result = addWalletUseCase.isPrivateKeyValid(pk, networkType)

    if (result) {

        // True when no wallet value is cached; with a cached value, true only when no PIN is saved
        // yet.
        val needCreatePin = cacheUseCase.getWalletValue()?.let {
            preferences.getPin() == null
        } ?: true

        val seedEntity = cacheUseCase.getWalletValue()
        if (seedEntity != null) {
            // The key is passed without its prefix, and createImport says whether a PIN still has
            // to be made.
            NavigationHelper.navigate(this, R.id.almostDoneFragment, AlmostDone(privateKey = pk, createImport = needCreatePin, type = networkType))
        } else {
            if (needCreatePin) {
                NavigationHelper.navigate(this, R.id.pinCreateFragment, PinExtra(PinType.CREATE_FROM_IMPORT, R.id.pinFragment, objectMapper.writeValueAsString(ImportFromPrivateSeedData(pk, networkType))))
            } else {
                NavigationHelper.navigate(this, R.id.generalFragment,  popUpTo = R.id.main_nav_graph)
            }
        }

    } else {
        throw StringResException(StringResArgs(R.string.error_wallet_by_private))
    }
}
