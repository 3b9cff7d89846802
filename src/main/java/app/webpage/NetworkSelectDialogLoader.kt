/*
 * Opens the main network dialog under the key "key_network_select_web", listing the networks found
 * for the current wallet's public key, with the last argument set to false.
 */
package app.webpage

import app.platform.NavigationHelper
import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.wallet.app.R

suspend fun WebPageViewModel.loadNetworkSelectDialog() {
    val publicKey = walletState.valueOrThrow().publicKey

    NavigationHelper.navigate(
        this,
        R.id.mainNetworkDialog, NetworkDialogData(
            "key_network_select_web",
            networkWalletUseCase.getNetworks(publicKey),
            false
        )
    )
}
