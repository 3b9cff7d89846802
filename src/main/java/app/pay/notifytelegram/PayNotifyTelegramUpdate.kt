/*
 * Saves the merchant's Telegram notification setting and publishes the updated merchant data. It
 * reads the current merchant from the view model and sends the new telegram value to the
 * repository. The stored email settings are sent back unchanged. The returned merchant is then
 * emitted through payManager together with a network and token. These are reused from the current
 * data when the target ids still match, and otherwise looked up from the pay network list.
 */
package app.pay.notifytelegram

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramViewModel
import com.veltero.wallet.app.R

internal class PayNotifyTelegramUpdate(private val viewModel: PayAccountEditNotifyTelegramViewModel) {

    suspend operator fun invoke() {
        val merchantData = viewModel.accountName.valueOrThrow()

        // A missing email is sent as an empty string, and a missing email-notify flag is sent as
        // enabled.
        val newMerchantData = viewModel.payRepository.updateCompanyNotify(
            company = merchantData,
            telegram = viewModel.telegram.value,
            email = merchantData.merchant.email ?: "",
            emailNotifyEnabled = merchantData.merchant.emailNotifyEnabled ?: true
        )

        // Both ids must match to reuse the current network and token. For example, the same
        // network code with a different token code still takes the lookup path.
        if (merchantData.network.code == newMerchantData.targetNetworkId && merchantData.token.code == newMerchantData.targetTokenId) {
            viewModel.payManager.emitMerchantData(
                walletData = merchantData.wallet,
                merchant = newMerchantData,
                network = merchantData.network,
                token = merchantData.token
            )
        } else {
            val networks = viewModel.payRepository.getPayNetworks()
            // A target network or token id that is absent from the fetched list ends the update
            // with an error_data exception, and nothing is emitted.
            val network =
                networks.firstOrNull { it.code == newMerchantData.targetNetworkId }
                    ?: throw StringResException(R.string.error_data)
            val token =
                network.tokens.firstOrNull { it.code == newMerchantData.targetTokenId }
                    ?: throw StringResException(R.string.error_data)
            viewModel.payManager.emitMerchantData(
                walletData = merchantData.wallet,
                merchant = newMerchantData,
                network = network,
                token = token
            )
        }
    }
}
