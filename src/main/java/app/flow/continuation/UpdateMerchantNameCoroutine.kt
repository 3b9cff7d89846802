/*
 * Renames the company behind the edited pay account through payRepository, then emits the merchant
 * data through payManager. When the returned merchant targets another network or token, both are
 * looked up in the pay networks list first.
 */
package app.flow.continuation

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.wallet.app.R

internal suspend fun PayAccountEditNameViewModel.updateMerchantName() {
    // старый аккаунт
    val account = accountName.valueOrThrow()

    // новый аккаунт
    val newMerchant = payRepository.updateCompanyName(account, companyName.value)

    // True when either code differs, so a merchant on the same network but with another token id
    // still counts as not migrated.
    val notMigrated =
        account.network.code != newMerchant.targetNetworkId ||
                account.token.code != newMerchant.targetTokenId

    when {
        notMigrated -> {
            val providers = payRepository.getPayNetworks()
            // A target network or token missing from the providers list aborts with error_data
            // before anything is emitted.
            val network = providers.firstOrNull { it.code == newMerchant.targetNetworkId } ?: throw StringResException(R.string.error_data)
            val token = network.tokens.firstOrNull { it.code == newMerchant.targetTokenId } ?: throw StringResException(R.string.error_data)
            payManager.emitMerchantData(account.wallet, newMerchant, network, token)
        }
        else -> payManager.emitMerchantData(account.wallet, newMerchant, account.network, account.token)
    }
}
