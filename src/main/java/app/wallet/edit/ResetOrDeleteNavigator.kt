/*
 * Picks where to navigate when a wallet is reset or deleted, based on how many wallets are stored.
 */
package app.wallet.edit

import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.app.R
import app.platform.navigate

class ResetOrDeleteNavigator(private val viewModel: EditWalletViewModel) {
    suspend operator fun invoke() {
        val countWalletData = viewModel.accountRepository.database.walletDao.getCount()
        // Exactly one stored wallet leads to the reset flow; any other count opens the delete
        // dialog with the current wallet data.
        if (countWalletData == 1L) {
            viewModel.navigate(R.id.action_global_navigationResetWallet)
        } else {
            viewModel.navigate(R.id.deleteAccountDialog, viewModel.walletData.value)
        }
    }
}
