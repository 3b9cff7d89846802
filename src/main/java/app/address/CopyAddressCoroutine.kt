/*
 * Handles the copy action of the address-actions dialog. It resolves a wallet-ID style address to
 * a plain address only to choose the confirmation message, then closes the dialog and sends a copy
 * event.
 */
package app.address

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import com.veltero.app.utils.StringResArgs
import app.flow.helpers.valueOrThrow
import com.veltero.wallet.app.R
import app.platform.NavigationHelper
import app.protocols.ProtocolResolver

class CopyAddressCoroutine(
    private val viewModel: AddressActionsDialogViewModel,
) {
    suspend fun run() {
        val addressData = viewModel.data.valueOrThrow as AddressActionsDialogData
        val address = addressData.address
        // Values containing @ are treated as wallet IDs and looked up. A failed lookup or a null
        // result falls back to the raw value.
        val mapToAddress =
            if (address.contains("@")) {
                val port = runCatching {
                    val address =
                        viewModel.walletRepository.getAddressByWalletId(addressData.address)
                    address
                }.getOrNull()
                port?.address ?: address
            } else {
                address
            }
        val isAddress = ProtocolResolver.isAddress(mapToAddress, null)
        // For example, if the lookup fails, an @ value stays unchanged, so it gets the wallet-ID
        // message unless the resolver accepts it as an address.
        val type = when {
            isAddress -> R.string.wallet_address_copy
            !mapToAddress.contains("@") && mapToAddress.isNotEmpty() -> R.string.hash_copied
            else -> R.string.wallet_id_copied
        }
        NavigationHelper.navigateBack(viewModel)
        // The copied text is the dialog's original address, read after navigating back, or empty
        // if the data is gone.
        viewModel.sendCopyEvent(
            StringResArgs(type),
            (viewModel.data.value as AddressActionsDialogData?)?.address ?: ""
        )
    }
}
