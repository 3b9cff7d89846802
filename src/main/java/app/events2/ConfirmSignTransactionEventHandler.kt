/*
 * Forwards a PIN-confirmation result for a signing request to a WalletConnect ViewModel,
 * registered under "event_confirm_sign_transaction" with RequestResult.Connection as its payload
 * class.
 */
package app.events2

import com.veltero.app.ui.events.EventConfirmSignTransactionListeners
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import kotlin.reflect.KClass

class ConfirmSignTransactionEventHandler(
    listeners: WalletConnectContract.ViewModel
) : PinConfirmHandler() {

    private val listeners: EventConfirmSignTransactionListeners = listeners

    private val eventClass: KClass<*> = RequestResult.Connection::class

    override val eventName: String = "event_confirm_sign_transaction"

    override val payloadClass: KClass<*> get() = eventClass

    override fun onPinConfirmed(payload: Any?, isConfirmed: Boolean?) {
        // A null payload, or one that is not a RequestResult.Connection, makes the cast throw
        // before the listener is called; isConfirmed is passed on unchanged, null included.
        listeners.onEvent(isConfirmed, payload as RequestResult.Connection)
    }
}
