/*
 * Opens the dialog's address in a block explorer, picking which network's explorer to use.
 * Wallet-ID style addresses are resolved first, as in the copy action. The network then comes from
 * the dialog data, the wallet's networks or the cached network list, tried in that order.
 */
package app.address

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel.Companion.openAddressInBrowser
import app.flow.helpers.valueOrThrow
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.protocols.ProtocolResolver

class NetworkSelectCoroutine(
    private val viewModel: AddressActionsDialogViewModel,
) {
    suspend fun run() {
        val data = viewModel.data.valueOrThrow as AddressActionsDialogData
        val address = data.address
        val mapToAddress =
            if (address.contains("@")) {
                val port = runCatching {
                    val address =
                        viewModel.walletRepository.getAddressByWalletId(data.address)
                    address
                }.getOrNull()
                port?.address ?: address
            } else {
                address
            }
        val explorer = data.networkId
        val networkInfo = data.networkExplorer
        // The dialog data skips every lookup only when it holds both the network ID and the
        // explorer.
        if (explorer != null && networkInfo != null) {
            openAddressInBrowser(viewModel, explorer, mapToAddress, networkInfo)
            return
        }
        // This is queried with the original address, while the explorer link uses the resolved
        // one.
        val list = viewModel.networkWalletUseCase.getNetworks(data.address)
        if (list.isEmpty()) {
            val networkProtocol = ProtocolResolver.resolve(mapToAddress)
            val network = viewModel.cacheUseCase.getAvailableNetworks()
            // ifEmpty turns no matches into null, so zero, two or more matching networks all throw
            // the same error. Exactly one match is needed.
            val networks = network?.filter { it.protocolType == networkProtocol }?.ifEmpty { null }
            if (networks == null || networks.size != 1) {
                throw StringResException(R.string.error_not_load_network_info)
            }
            openAddressInBrowser(
                viewModel,
                networks.first().networkId,
                mapToAddress,
                networks.first().networkExplorer
            )
            return
        }
        if (list.size == 1) {
            openAddressInBrowser(
                viewModel,
                list.first().id,
                mapToAddress,
                list.first().networkExplorer
            )
            return
        }
        // With several networks, the first in the returned order is used, the same as in the
        // single case.
        openAddressInBrowser(
            viewModel,
            list.first().id,
            mapToAddress,
            list.first().networkExplorer
        )
    }
}
