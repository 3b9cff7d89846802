/*
 * Picks the splash screen's destination after a transaction update arrives in a Bundle. The use
 * case turns the bundle into a transaction entity, and without a hash the wallet screen opens. If
 * the entity's wallet key matches the cached wallet, the PIN input screen opens targeting
 * transaction details with the hash. If it matches another stored account, that account becomes
 * current before the transaction opens.
 */
package app.splash

import android.os.Bundle

import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.wallet.app.R

class TransactionRouter(
    private val viewModel: SplashActivityViewModel,
    private val bundle: Bundle,
) {
    suspend fun route() {
        val wallet = viewModel.cacheUseCase.getWalletValue()
        val transactionEntity = viewModel.transactionLoadUseCase.handleTransactionUpdate(bundle)

        if (transactionEntity?.hash == null) {
            viewModel.openWallet()
            return
        }

        val wK = transactionEntity.walletKey
        val pK = wallet?.publicKey
        when {
            pK == null -> viewModel.openWallet()
            pK == wK -> viewModel.nextActivity(
                MainActivity::class,
                R.navigation.main,
                R.id.pinFragmentInput,
                PinExtra(PinType.INPUT, R.id.transactionDetailsFragment, transactionEntity.hash),
                true,
            )

            else -> {
                // Compares keys ignoring case here, unlike the exact match against the cached
                // wallet key above.
                val account = viewModel.accountRepository.database.getAccountDao().getAccounts()
                    .firstOrNull { entity -> wK.equals(entity.publicKey, ignoreCase = true) }
                if (account != null) {
                    viewModel.cacheUseCase.setCurrentWallet(account)
                    viewModel.openTransaction(bundle)
                } else {
                    viewModel.openWallet()
                }
            }
        }
    }
}
