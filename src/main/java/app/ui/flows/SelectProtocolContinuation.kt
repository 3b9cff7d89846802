/*
 * Continues an import from a saved private key. With anything but exactly one protocol it opens a
 * type-choice dialog. Otherwise it validates the key against that protocol and opens the final
 * setup screen.
 */
package app.ui.flows

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.platform.openFragment

suspend inline fun WalletMainViewModel.selectProtocol(
    savedPrivateKey: String?, savedProtocolTypes: List<ProtocolType>
) {
    // A missing key is raised as a string-resource error, so the caller receives a displayable
    // message.
    val privateKey = savedPrivateKey ?: throw StringResException(StringResArgs(R.string.error_data))

    if (savedProtocolTypes.size != 1) {
        // The dialog receives the full protocol list, its first entry and the key.
        openFragment(
            R.id.walletTypeDialog, WalletTypeDialogExtra(
                savedProtocolTypes, savedProtocolTypes.first(), data = privateKey
            )
        )
        return
    }

    val protocolType = savedProtocolTypes.first()

    // A key that fails validation for the single protocol raises an error instead of opening the
    // setup screen.
    if (!addWalletUseCase.isPrivateKeyValid(privateKey, protocolType)) {
        throw StringResException(
            StringResArgs(R.string.error_wallet_by_private)
        )
    }

    // The setup screen is asked to create a PIN when either no cached wallet value or no stored
    // PIN exists.
    val needPin = cacheUseCase.getWalletValue() == null || preferences.getPin() == null

    openFragment(
        R.id.almostDoneFragment, AlmostDone(
            privateKey = privateKey,
            createImport = needPin,
            type = protocolType
        ), R.id.activity_placeholder
    )
}
