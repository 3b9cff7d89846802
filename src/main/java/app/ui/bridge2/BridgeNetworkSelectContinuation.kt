/*
 * Pairs the dialog state's targetId with the chosen bridge network entity and sends the result to
 * the parent fragment. It sends it under the event name that EventDispatcher's one-argument
 * BridgeCreateContract.ViewModel constructor listens for.
 */
package app.ui.bridge2

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogViewModel
import com.veltero.app.ui.events.NetworkBridgeDialogResult
import app.flow.helpers.valueOrThrow

/**
 * Sends the chosen bridge network to the parent fragment as the dialog's result.
 */
class BridgeNetworkSelectContinuation(
    private val viewModel: NetworkBridgeDialogViewModel,
    private val entity: BridgeNetworkEntity
) {

    suspend fun run() {
        val state = viewModel.data.valueOrThrow

        val eventResult = NetworkBridgeDialogResult(
            state.targetId,
            entity
        )
        // The name and the NetworkBridgeDialogResult type must stay equal to the eventName and
        // payloadClass in EventDispatcher, or no dispatcher will accept this result.
        viewModel.setParentFragmentEvent(
            "event_network_bridge_select",
            eventResult,
            false
        )
    }
}
