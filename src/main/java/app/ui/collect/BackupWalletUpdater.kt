/*
 * Saves a merchant's backup wallet through the pay repository, then publishes the updated merchant
 * data. When the response points to a different network or token, those objects are looked up
 * again so the emitted data matches.
 */
package app.ui.collect

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import com.veltero.wallet.app.R

internal class BackupWalletUpdater(private val viewModel: PayAccountEditBackupWalletViewModel) {

    suspend operator fun invoke() {
        // Both values go through valueOrThrow, so payState and backupWallet must hold values
        // before this runs.
        val merchant = viewModel.payState.valueOrThrow()
        val emailOrUrl = viewModel.backupWallet.valueOrThrow()
        val updated = viewModel.payRepository.updateCompanyBackupWallet(merchant, emailOrUrl)
        // If either target id differs from the current one, the network and token are re-resolved
        // from a fresh network list; an id that is not found raises StringResException with
        // error_data, and nothing is emitted.
        if (merchant.network.code != updated.targetNetworkId || merchant.token.code != updated.targetTokenId) {
            val network = viewModel.payRepository.getPayNetworks().find { it.code == updated.targetNetworkId }
                ?: throw StringResException(R.string.error_data)
            val token = network.tokens.find { it.code == updated.targetTokenId }
                ?: throw StringResException(R.string.error_data)
            viewModel.payManager.emitMerchantData(merchant.wallet, updated, network, token)
        } else viewModel.payManager.emitMerchantData(merchant.wallet, updated, merchant.network, merchant.token)
    }
}
