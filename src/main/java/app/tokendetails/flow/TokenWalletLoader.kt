/*
 * Starts loading the user's token for the selected network and wallet, then flags balances as
 * loading.
 */
package app.tokendetails.flow

import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel

class TokenWalletLoader(
    private val viewModel: TokenDetailsViewModel
) {
    suspend operator fun invoke() {
        val network = viewModel.selectNetwork.valueOrThrow()
        val wallet = viewModel.walletState.valueOrThrow()
        // first throws when no token has the selected network's id.
        val token = viewModel.tokens.value.first { it.networkId == network.id }
        viewModel.userTokenUseCase.load(wallet.publicKey, network, token)
        viewModel.balancesManager.setLoading(true)
    }
}
