/*
 * Turns each incoming string into AddressState updates for a downstream collector: Loading first,
 * then the final state. It is the per-value collector behind resolveAddresses, so a slow
 * repository lookup delays the next value.
 */
package app.flow.helpers

import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.flow.FlowCollector

class WalletAddressCollector(
    private val collector: FlowCollector<AddressState?>,
    private val walletRepository: WalletRepository
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(AddressState.Loading)
        // Values containing "@" are wallet ids and get resolved to an address; on failure the raw value is kept.
        val state: AddressState? = when {
            !value.contains("@") -> AddressState.Data(value)
            // This branch is reached only when the value contains "@", so length 1 means the value
            // is exactly "@", and null is emitted.
            value.length <= 1 -> null
            else -> {
                // runCatching turns any exception from the lookup into null, so a failed lookup
                // still ends in Data(value).
                val address = runCatching { walletRepository.getAddressByWalletId(value).address }.getOrNull()
                if (address.isNullOrEmpty()) AddressState.Data(value)
                else AddressState.Data(address)
            }
        }
        collector.emit(state)
    }
}
