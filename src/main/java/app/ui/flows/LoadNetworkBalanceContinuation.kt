/*
 * Forwards a scanned address to checkScanData for the saved network, turning a null address into
 * an empty string.
 */
package app.ui.flows

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel

suspend inline fun WalletMainViewModel.loadNetworkBalance(
	qrAddress: String?, savedNetwork: BalanceNetworkEntity
) = checkScanData(qrAddress.orEmpty(), savedNetwork)
