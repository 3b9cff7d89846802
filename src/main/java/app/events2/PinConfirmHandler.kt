/*
 * Handles one named event whose JSON is a PinConfirmResult envelope. Its arg is parsed a second
 * time, into payloadClass, and passed to onPinConfirmed together with the envelope's result.
 * handleEvent is final and never calls onPayload.
 */
package app.events2

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.fasterxml.jackson.databind.ObjectMapper

abstract class PinConfirmHandler : EventHandler() {

    final override fun handleEvent(
        objectMapper: ObjectMapper,
        event: String,
        payloadJson: String?
    ) {
        if (event == eventName) {
            val pinConfirmData = payloadJson?.let {
                objectMapper.readValue(it, PinConfirmResult::class.java)
            }
            // A missing envelope or a null arg leaves the payload null, and confirmed is then null
            // too when the envelope itself is absent.
            val payload = pinConfirmData?.arg?.let {
                objectMapper.readValue(it, payloadClass.java)
            }
            onPinConfirmed(payload, confirmed = pinConfirmData?.result)
        }
    }

    final override fun onPayload(payload: Any?) {
        /* NOP */
    }

    @Throws(InterruptedException::class)
    abstract fun onPinConfirmed(payload: Any?, confirmed: Boolean?)
}
