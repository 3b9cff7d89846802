/*
 * Forwards a PIN-confirmation result for a connection proposal to a WalletConnect ViewModel,
 * casting the payload to RequestResult.Proposal before calling its onEvent.
 */
package app.events2

import com.veltero.app.ui.events.EventConfirmProposalListeners
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import kotlin.reflect.KClass

class ConfirmProposalEventHandler(
    listeners: WalletConnectContract.ViewModel
) : PinConfirmHandler() {

    /**
     * This assignment compiles without a cast, so the ViewModel type is itself an
     * EventConfirmProposalListeners.
     */
    private val listeners: EventConfirmProposalListeners = listeners

    private val eventClass: KClass<*> = RequestResult.Proposal::class

    override val eventName: String = "event_confirm_proposal"

    override val payloadClass: KClass<*> get() = eventClass

    @Throws(InterruptedException::class)
    override fun onPinConfirmed(payload: Any?, isConfirmed: Boolean?) {
        listeners.onEvent(isConfirmed, payload as RequestResult.Proposal)
    }
}
