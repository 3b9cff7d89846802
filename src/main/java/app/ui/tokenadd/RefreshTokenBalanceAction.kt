/*
 * Reloads the selected token for the current wallet's public key and network, and only after that
 * load returns, sets the balances manager to loading.
 */
package app.ui.tokenadd

import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel

class RefreshTokenBalanceAction(private val viewModel: TokenAddViewModel) {

    suspend operator fun invoke() {
        viewModel.userTokenUseCase.load(
            viewModel.walletState.valueOrThrow().publicKey,
            viewModel.network.valueOrThrow(),
            viewModel.token.valueOrThrow()
        )
        viewModel.balancesManager.setLoading(true)
    }
}
