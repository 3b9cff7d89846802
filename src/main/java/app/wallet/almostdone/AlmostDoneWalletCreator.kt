/*
 * Finishes wallet setup from the values collected on the almost-done screen. It reads the required
 * data, index, name and icon, and clears all stored data first when no PIN exists. It then creates
 * the wallet from the mnemonic at the chosen index, or imports it by private key when there is no
 * mnemonic. The new wallet is made current before navigating. Imports go on to PIN creation, and
 * other cases go to the general screen with the main graph popped.
 */
package app.wallet.almostdone

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

class AlmostDoneWalletCreator(private val viewModel: AlmostDoneViewModel) {

    suspend operator fun invoke() {
        val data = viewModel.data.valueOrThrow<AlmostDone>()
        // toInt throws on non-numeric text, unlike SelectIndexWalletOpener, which falls back to 0.
        val walletIndex = viewModel.walletIndex.valueOrThrow<String>().toInt()
        val walletName = viewModel.walletName.valueOrThrow<String>()
        val walletIcon = viewModel.walletIcon.valueOrThrow<String>()
        val type = data.type

        if (viewModel.preferences.getPin() == null) {
            viewModel.clearWalletsUseCase.clearAllData()
        }

        // A mnemonic takes precedence over a private key. With neither present,
        // error_create_wallet is thrown before any wallet is added.
        val wallet = if (data.mnemonic == null) {
            if (data.privateKey == null) {
                throw StringResException(StringResArgs(R.string.error_create_wallet))
            }
            viewModel.addWalletUseCase.importWalletByPrivateKey(
                privateKey = data.privateKey,
                name = walletName,
                note = walletIcon,
                type = type
            )
        } else {
            val seedId = viewModel.addSeedUseCase.resolveSeedId(data.mnemonic)
            viewModel.addWalletUseCase.createWalletFromSeed(
                seedId = seedId,
                index = walletIndex,
                name = walletName,
                note = walletIcon,
                type = type
            )
        }

        viewModel.cacheUseCase.setCurrentWallet(wallet)

        // PIN creation gets pinFragment as its follow-up target.
        if (data.createImport) {
            NavigationHelper.navigate(
                holder = viewModel,
                actionId = R.id.pinCreateFragment,
                extra = PinExtra(
                    type = PinType.CREATE_FROM_IMPORT,
                    targetAction = R.id.pinFragment
                )
            )
        } else {
            NavigationHelper.navigate(
                holder = viewModel,
                actionId = R.id.generalFragment,
                popUpTo = R.id.main_nav_graph
            )
        }
    }
}
