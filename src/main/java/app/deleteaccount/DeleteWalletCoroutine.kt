package app.deleteaccount

import app.error2.StringResException
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlin.coroutines.Continuation

private suspend fun DeleteAccountDialogViewModel.deleteWallet() {
    // Without a loaded wallet, nothing is deleted and the error is shown instead.
    val wallet = walletData.value ?: throw StringResException(StringResArgs(R.string.error_wallet))
    accountRepository.database.getWalletDao().deleteWallet(wallet.id)
    notificationsUseCase.enableNotificationsIfAllowed()

    // If the deleted wallet was the current one, switch to the first remaining wallet
    val currentWallet = cacheUseCase.getWalletValue()
    // If the deleted wallet was not the current one, or no current wallet is cached, the cache
    // stays as is.
    when {
        currentWallet != null && wallet.id == currentWallet.id -> {
            // Throws when no wallet or matching account remains, so the current wallet is not
            // switched.
            val firstWallet = accountRepository.database.getWalletDao().first() ?: throw StringResException(StringResArgs(R.string.error_wallet))
            val account = accountRepository.database.getAccountDao().getAccount(firstWallet.id) ?: throw StringResException(StringResArgs(R.string.error_wallet))
            cacheUseCase.setCurrentWallet(account)
        }
        else -> {}
    }
}

/**
 * Deletes the dialog's wallet (and switches away from it when it was the current one).
 * [continuation] is unused: the body runs as the view model's blocking load.
 */
class DeleteWalletCoroutine(
    private val viewModel: DeleteAccountDialogViewModel,
    private val continuation: Continuation<*>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = viewModel.deleteWallet()
}
