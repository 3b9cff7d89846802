/*
 * Adapts four confirmation listener interfaces to one PinConfirmHandler. Each public constructor
 * fixes a type code, an event name and a payload class, which are exposed through eventName and
 * payloadClass. onPinConfirmed then uses the code to cast the stored listener and payload back to
 * their matching types and forwards the confirmation flag unchanged.
 */
package app.events2

import com.veltero.app.ui.events.BaseEventListeners
import com.veltero.app.ui.events.EventConfirmPinListeners
import com.veltero.app.ui.events.EventConfirmSignMessageItem
import com.veltero.app.ui.events.EventConfirmSignMessageListeners
import com.veltero.app.ui.events.EventConfirmWebTransactionListeners
import com.veltero.app.ui.events.EventPinConfirmItem
import com.veltero.app.ui.events.EventSignTypedMessageConfirmListeners
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import kotlin.reflect.KClass

/**
 * The constructor is private, so type is only ever 0 to 3, and each value is paired with one
 * listener type, event name and payload class by the constructors below.
 */
class ConfirmEventHandler private constructor(
    // Selects which listener interface the payload is delivered to
    private val type: Int,
    private val listeners: BaseEventListeners,
    private val key: String,
    private val eventClass: KClass<*>
) : PinConfirmHandler() {

    constructor(listeners: EventConfirmPinListeners) : this(
        0,
        listeners,
        "key_event_pin_confirm",
        EventPinConfirmItem::class
    )

    constructor(listeners: EventConfirmSignMessageListeners) : this(
        1,
        listeners,
        "event_confirm_sign_message_confirm",
        EventConfirmSignMessageItem::class
    )

    /**
     * Code 2 stores the ViewModel, but delivery casts it to EventSignTypedMessageConfirmListeners,
     * so the object passed must also implement that interface or the cast throws.
     */
    constructor(listeners: WalletConnectContract.ViewModel) : this(
        2,
        listeners,
        "event_sign_typed_message_confirm",
        TypedDataResult::class
    )

    constructor(listeners: EventConfirmWebTransactionListeners) : this(
        3,
        listeners,
        "event_confirm_web_transaction",
        WebTransactionConfirmResult::class
    )

    override val eventName: String get() = key

    override val payloadClass: KClass<*> get() = eventClass

    override fun onPinConfirmed(payload: Any?, isConfirmed: Boolean?) {
        // None of the casts are checked against the event name: a payload of another class, or a
        // null payload, makes the as-cast throw before any listener runs.
        when (type) {
            0 -> (listeners as EventConfirmPinListeners).onEvent(isConfirmed, payload as EventPinConfirmItem)
            1 -> (listeners as EventConfirmSignMessageListeners).onEvent(isConfirmed, payload as EventConfirmSignMessageItem)
            2 -> (listeners as EventSignTypedMessageConfirmListeners).onEvent(isConfirmed, payload as TypedDataResult)
            else -> (listeners as EventConfirmWebTransactionListeners).onEvent(isConfirmed, payload as WebTransactionConfirmResult)
        }
    }
}
