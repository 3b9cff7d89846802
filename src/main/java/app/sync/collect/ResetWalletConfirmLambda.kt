/*
 * Wraps the view model so invoking this suspends on its clear-wallets use case's clearAllData
 * call.
 */
package app.sync.collect

import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel

class ResetWalletConfirmLambda(
    private val viewModel: ResetWalletConfirmViewModel
) {
    suspend operator fun invoke() {
        viewModel.clearWalletsUseCase.clearAllData()
    }
}
