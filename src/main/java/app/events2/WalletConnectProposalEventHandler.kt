/*
 * Delivers a WalletConnect proposal payload to the ViewModel as a plain event. Unlike the PIN
 * handlers, it extends EventHandler, so onPayload receives no confirmation flag.
 */
package app.events2

import com.veltero.app.ui.events.EventWalletConnectProposalListeners
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import kotlin.reflect.KClass

class WalletConnectProposalEventHandler(
    listeners: WalletConnectContract.ViewModel
) : EventHandler() {

    private val listeners: EventWalletConnectProposalListeners = listeners

    private val eventClass: KClass<*> = RequestResult.Proposal::class

    override val eventName: String = "event_wallet_connect_proposal"

    override val payloadClass: KClass<*> get() = eventClass

    override fun onPayload(payload: Any?) {
        // The payload must be a non-null RequestResult.Proposal, or the cast throws.
        listeners.onEvent(payload as RequestResult.Proposal)
    }
}
