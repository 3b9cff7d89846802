package app.address

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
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
        // When the dialog data already carries both the network id and the explorer, they are used
        // directly and no lookup happens.
        if (explorer != null && networkInfo != null) {
            viewModel.openAddressInBrowser(explorer, mapToAddress, networkInfo)
            return
        }
        // Balance networks are looked up by the raw address, not the resolved one.
        val list = viewModel.networkWalletUseCase.getBalanceNetworks(data.address)
        if (list.isEmpty()) {
            // The protocol resolved from the address must match exactly one available network;
            // none, several or a null list raise error_not_load_network_info.
            val networkProtocol = ProtocolResolver.resolve(mapToAddress)
            val network = viewModel.cacheUseCase.getAvailableNetworks()
            val networks = network?.filter { it.protocolType == networkProtocol }?.ifEmpty { null }
            if (networks == null || networks.size != 1) {
                throw StringResException(R.string.error_not_load_network_info)
            }
            viewModel.openAddressInBrowser(
                list.first().id,
                mapToAddress,
                list.first().networkExplorer
            )
        }
        if (list.size == 1) {
            viewModel.openAddressInBrowser(
                list.first().id,
                mapToAddress,
                list.first().networkExplorer
            )
            return
        }
        // With several balance networks, the first one in list order is opened.
        viewModel.openAddressInBrowser(
            list.first().id,
            mapToAddress,
            list.first().networkExplorer
        )
    }
}
