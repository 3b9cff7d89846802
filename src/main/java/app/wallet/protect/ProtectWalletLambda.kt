/*
 * Loads the current wallet through the cache use case and opens the seed recovery phrase screen,
 * passing that wallet as its argument.
 */
package app.wallet.protect

import app.platform.navigateTo
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel
import com.veltero.wallet.app.R

suspend fun ProtectWalletViewModel.protect() {
    val wallet = cacheUseCase.getCurrentWallet()
    navigateTo(
        R.id.seedSecretRecoveryPhraseFragment,
        wallet,
        null,
        R.id.protectWalletFragment
    )
}
