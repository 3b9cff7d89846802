/*
 * Moves the company to a new network: picks a token, saves the change through updateNetwork, then
 * emits merchant data with the saved company, the new network and the chosen token.
 */
package app.pay.account

import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel

class AccountNetworkUpdateCoroutine(
    private val model: PayAccountSettingsViewModel,
    private val network: PayNetworkEntity
) {
    suspend operator fun invoke() {
        val company = model.company.valueOrThrow()
        // Falls back to the network's first token when none matches the selected one
        val token = network.tokens.find { it.code == model.token.value?.code }
            ?: network.tokens.first()
        val companyEntity = model.payRepository
            .updateNetwork(company, network, token)

        model.payManager.emitMerchantData(
            walletData = company.wallet,
            merchant = companyEntity,
            network = network,
            token = token
        )
    }
}
