/*
 * Sets the edited wallet's icon to the chosen emoji in the database and, where it applies, in the
 * cached current wallet.
 */
package app.wallet.edit

import com.veltero.app.ui.events.Emoji
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException

class WalletEmojiUpdater(private val viewModel: EditWalletViewModel, private val emoji: Emoji) {
    suspend operator fun invoke() {
        // Fails with the error_account message when no wallet data is loaded, before any write.
        val walletData = viewModel.walletData.value ?: throw StringResException(StringResArgs(R.string.error_account))
        viewModel.accountRepository.database.walletDao.updateIcon(walletData.id, emoji.value)
        // The cached current wallet takes the new emoji only when it is this wallet.
        if (viewModel.cacheUseCase.getCurrentWallet()?.id == walletData.id)
            viewModel.cacheUseCase.setCurrentWallet(walletData.copy(walletIcon = emoji.value))
    }
}
