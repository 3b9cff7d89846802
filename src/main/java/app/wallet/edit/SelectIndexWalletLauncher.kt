/*
 * Opens the index-selection dialog for the edited wallet, passing its loaded seed, protocol type
 * and wallet index.
 */
package app.wallet.edit

import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.app.R
import app.flow.helpers.take
import app.platform.navigate

class SelectIndexWalletLauncher(private val viewModel: EditWalletViewModel) {
    suspend operator fun invoke() {
        val walletData = viewModel.walletData.take()
        // Requires a seed id; the !! throws when it is null, before any dialog opens.
        val seed = viewModel.seedRepository.loadSeed(walletData.seedId!!)
        // A missing wallet index is passed as 0.
        val data = SelectIndexWalletDialogData(seed, viewModel.walletData.take().protocolType, viewModel.walletData.take().walletIndex ?: 0)
        viewModel.navigate(R.id.selectIndexWalletDialog, data)
    }
}
