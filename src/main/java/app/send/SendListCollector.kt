/*
 * Receives values from send-screen flows and acts on them according to kind. Token lists and
 * network lists go to their separate adapters, and kind 1 ignores the value and opens the contract
 * scanner.
 */
package app.send

import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.FlowCollector

// kind 0: token list, 1: contract scan request, otherwise: network list
class SendListCollector(
    private val kind: Int,
    private val fragment: SendFragment
) : FlowCollector<Any?> {

    private fun submitList(list: List<Any?>) {
        when (kind) {
            // Null entries are dropped only for the token adapter; the network adapter gets the
            // list unchanged.
            0 -> fragment.adapter.submitItems(list.filterNotNull())
            else -> fragment.adapterNetworks.submitList(list)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null token list is skipped, while the network branch below casts without a
                // null check.
                val list = value as List<Any?>? ?: return
                submitList(list)
            }
            1 -> fragment.scanLauncher.launch(fragment.getString(R.string.camera_result_contract_input))
            else -> {
                val list = value as List<Any?>
                submitList(list)
            }
        }
    }
}
