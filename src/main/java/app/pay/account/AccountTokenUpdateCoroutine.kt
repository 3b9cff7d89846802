/*
 * Saves a new token for the current company through updateToken, then emits merchant data with the
 * returned company, the company's existing wallet and network, and the new token.
 */
package app.pay.account

import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel

class AccountTokenUpdateCoroutine(
    private val model: PayAccountSettingsViewModel,
    private val token: PayTokenEntity
) {
    suspend operator fun invoke() {
        val company = model.company.valueOrThrow()
        val companyEntity = model.payRepository
            .updateToken(company, token)

        model.payManager.emitMerchantData(
            walletData = company.wallet,
            merchant = companyEntity,
            network = company.network,
            token = token
        )
    }
}
