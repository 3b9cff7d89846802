/*
 * Reports a chosen balance network to the parent fragment, pairing it with the key and data from
 * the dialog's current state.
 */
package app.flow.emit

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import com.veltero.app.ui.events.NetworkDialogResult

import app.flow.helpers.valueOrThrow

class NetworkSelectAction(
    private val viewModel: NetworkDialogViewModel,
    private val entity: BalanceNetworkEntity,
) {

    suspend fun run() {
        val data = viewModel.dialogData.valueOrThrow()
        // The entity goes between the dialog key and payload.
        val result = NetworkDialogResult(data.key, entity, data.data)
        viewModel.setParentFragmentEvent("event_network_select", result, false)
    }
}
