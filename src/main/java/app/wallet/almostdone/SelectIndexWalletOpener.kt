/*
 * Opens the wallet-index selection dialog for the current mnemonic. It passes the protocol type
 * and the current index as the starting point.
 */
package app.wallet.almostdone

import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import com.veltero.wallet.app.R

class SelectIndexWalletOpener(private val viewModel: AlmostDoneViewModel) {

    suspend operator fun invoke() {
        // The !! throws when the data has no mnemonic, so this only works for seed-based setup.
        val mnemonic =
            viewModel.data.valueOrThrow<AlmostDone>().mnemonic!!
        val type = viewModel.data.valueOrThrow<AlmostDone>().type

        // A walletIndex that does not parse as an integer, such as an empty string, starts the
        // dialog at 0.
        NavigationHelper.navigate(
            holder = viewModel,
            actionId = R.id.selectIndexWalletDialog,
            extra = SelectIndexWalletDialogData(
                seed = mnemonic,
                protocolType = type,
                startIndex = viewModel.walletIndex.value.toIntOrNull() ?: 0
            )
        )
    }
}
