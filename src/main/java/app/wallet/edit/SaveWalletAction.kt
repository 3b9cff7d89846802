/*
 * Validates an edited wallet's id and name and stores the id only when it changed. It then renames
 * the account and reloads it to refresh the cached and displayed wallet, and finally waits until
 * back navigation is enabled.
 */
package app.wallet.edit

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.delay

internal suspend fun saveWallet(viewModel: EditWalletViewModel) {
	val wallet =
		viewModel.walletData.valueOrThrow()
	// Ids of length 0 or 1 become null, while lengths 2 and 3 are rejected just below.
	val walletUserId = viewModel.walletId.value.takeIf { v -> v.length > 1 }
	val walletName: String = viewModel.walletName.value
	if (walletUserId != null && walletUserId.length < 4) {
		throw StringResException(R.string.error_wallet_id_min_3)
	}
	if (walletName.length < 2) {
		throw StringResException(R.string.error_wallet_name_min_2)
	}
	if (wallet.walletUserId != walletUserId) {
		// A null id is stored as an empty string.
		viewModel.walletRepository.setWalletId(
			wallet.publicKey, wallet.protocolType, walletUserId ?: "")
	}
	viewModel.accountRepository.renameWallet(wallet, walletUserId, walletName)
	viewModel.accountRepository.database.getAccountDao().getAccount(wallet.id)?.let {
		// The cached current wallet is replaced only when it is this same account.
		if (viewModel.cacheUseCase.getCurrentWallet()?.id == it.id) viewModel.cacheUseCase.setCurrentWallet(it)
		viewModel.walletData.value = it
	}
	// Wait until leaving the screen is allowed again
	while (!viewModel.backEnabled.value) {
		// Polls every 100 ms, and the loop ends only once backEnabled is true.
		delay(100)
	}
}
