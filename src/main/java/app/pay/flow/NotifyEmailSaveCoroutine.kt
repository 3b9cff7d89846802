/*
 * Saves the account's notification email and toggle through the repository, then publishes the
 * returned merchant with wallet, network and token data to the pay manager. When the merchant's
 * target network and token match the account's current ones, those are reused. Otherwise a network
 * or token that cannot be found throws a string-resource data error.
 */
package app.pay.flow

import app.error2.StringResException
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailViewModel
import com.veltero.wallet.app.R

internal suspend fun saveNotifyEmail(viewModel: PayAccountEditNotifyEmailViewModel){
    val company = viewModel.accountName.valueOrThrow
    // A null telegram value is sent as an empty string.
    val result = viewModel.payRepository.updateCompanyNotify(
        company,
        company.merchant.telegram?:"",
        viewModel.email.value,
        viewModel.enabledNotify.value
    )
    if (company.network.code == result.targetNetworkId
        && company.token.code == result.targetTokenId) {
        viewModel.payManager.emitMerchantData(
            walletData = company.wallet,
            merchant = result,
            network = company.network,
            token = company.token
        )
    }else{
        // The target network or token differs from the current one: resolve both from the pay networks.
        val networkData = viewModel.payRepository.getPayNetworks()
            .firstOrNull { it.code == result.targetNetworkId }
            ?: throw StringResException(R.string.error_data)
        val tokenData =  networkData.tokens.firstOrNull { it.code ==result.targetTokenId }
            ?: throw StringResException(R.string.error_data)
        viewModel.payManager.emitMerchantData(
            walletData = company.wallet,
            merchant = result,
            network = networkData,
            token = tokenData
        )
    }
}
