/*
 * Builds a merchant-creation request from the view model's selected network, token, cached wallet
 * address and company name, uploads the icon if one is set, creates the account through the
 * repository and hands the new merchant to the pay manager with the wallet data.
 */
package payaccount

import app.flow.helpers.valueOrThrow

import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel

class CreateAccountAction(private val viewModel: PayAccountCreateViewModel) {

    suspend fun execute() {
        val network = viewModel.network.valueOrThrow
        val token = viewModel.token.valueOrThrow
        // Throws a NullPointerException when no current wallet address is cached, so the action
        // cannot run before a wallet is selected.
        val accountId = viewModel.cacheUseCase.getCurrentWalletAddress()!!
        val name = viewModel.companyName.value
        val data = MerchantCreateEntity(
            accountId, name, network.code,
            token.code, null, null, null, null, null
        )
        // The icon upload is skipped when no icon is set, and when it runs it finishes before the
        // account is created.
        viewModel.icon.value?.also { viewModel.payRepository.updateCompanyIcon(network.code, it) }
        val merchant = viewModel.payRepository.createAccount(data)
        val walletData = viewModel.wallet.valueOrThrow
        viewModel.payManager.emitMerchantData(walletData, merchant, network, token)
    }
}
