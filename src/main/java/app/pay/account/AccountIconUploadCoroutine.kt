/*
 * Uploads a company icon for the selected network's code, then emits merchant data built from the
 * returned company and the current company's wallet, network and token.
 */
package app.pay.account

import android.graphics.Bitmap
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel

class AccountIconUploadCoroutine(
    private val bitmap: Bitmap?,
    private val viewModel: PayAccountSettingsViewModel
) {
    suspend operator fun invoke() {
        // A null bitmap ends the call before both the upload and the emit.
        if (bitmap == null) return
        val networkCode = viewModel.network.valueOrThrow().code
        val company = viewModel.payRepository
            .updateCompanyIcon(networkCode, bitmap)

        val merchant = viewModel.company.valueOrThrow()
        viewModel.payManager.emitMerchantData(
            walletData = merchant.wallet,
            merchant = company,
            network = merchant.network,
            token = merchant.token
        )
    }
}
