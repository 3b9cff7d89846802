/*
 * Checks whether a scanned string is a valid private key for any enabled protocol and, if it is,
 * opens a dialog listing every protocol it fits.
 */
package app.ui.flows

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.wallet.app.R
import app.platform.openFragment

suspend inline fun WalletMainViewModel.findPrivateKey(
	address: String
) {
	val network = selectedNetwork.value?.takeIf { it.id.isNotEmpty() }

	// Stops here when checkScanData returns true.
	if (checkScanData(address, network)) return

	// An empty match list becomes null, so the function returns without opening the dialog.
	val result = ProtocolType.enabledValues.filter {
		addWalletUseCase.isPrivateKeyValid(address, it)
	}.takeIf {
		it.isNotEmpty()
	}

	val resultSafe = result ?: return

	openFragment(
		R.id.findPrivateKeyDialog, FindPrivateKeyDialogData(
			key = address, protocols = resultSafe
		)
	)
}
