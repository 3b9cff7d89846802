package app.ui.flows

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import app.scan.ScanUtils

/**
 * A null QR address is passed on as an empty string.
 */
suspend inline fun WalletMainViewModel.loadNetworkBalance(
	qrAddress: String?, savedNetwork: BalanceNetworkEntity
) = ScanUtils.handleScanInput(this, qrAddress.orEmpty(), savedNetwork)
