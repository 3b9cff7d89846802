/*
 * Navigates to the almost-done screen to add a wallet of the given protocol, reusing the edited
 * wallet's seed and choosing the next index.
 */
package app.wallet.edit

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.flow.helpers.take
import app.platform.navigate

class WalletAlmostDoneNavigator(private val viewModel: EditWalletViewModel, private val protocolType: ProtocolType) {
    suspend operator fun invoke() {
        val walletData = viewModel.walletData.take()
        // Without a seed id this fails with the error_data message, so no navigation happens.
        val seed = viewModel.seedRepository.loadSeed(walletData.seedId ?: throw StringResException(R.string.error_data))
        // Same protocol: continue after the current wallet index
        val index = when {
            // Example: same protocol with wallet index 2 gives 3, a null index gives 1, and a
            // different protocol starts at 0.
            walletData.protocolType == protocolType -> (walletData.walletIndex ?: 0) + 1
            else -> 0
        }
        val args = AlmostDone(mnemonic = seed, index = index, type = protocolType)
        viewModel.navigate(R.id.action_global_almostDoneFragment, args)
    }
}
